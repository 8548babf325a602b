#!/usr/bin/env python3
"""Flattens Android (AAR + jar) dependencies into a Maven parent POM.

Why: androidx POMs written by Gradle often name an AAR dependency without <type>aar</type>
(and use exact ranges such as [2.8.3] that clash). Maven then asks for a .jar that does not
exist and stops. This tool reads the POMs itself (Maven downloads them), resolves versions the
way Gradle does (highest requested version wins; <dependencyManagement> entries of a POM in the
graph act as constraints; 'force' lines pin a version), takes each artifact's type from its own
<packaging>, and writes every artifact of the closure as a direct dependency with the right type
and an exclusion of everything, so Maven resolves nothing more by itself.

Usage: tools/flatten-deps.py android-deps.txt android-deps.xml
Input lines:   group:artifact:version          a root
               force group:artifact:version    pin this version wherever it appears
               force group:*:version           pin every artifact of that group
               # comment
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
MVN = ['mvn', '-B', '-q'] + (['-Dmaven.repo.local=' + M2] if 'M2_REPO' in os.environ else [])

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            q = {'alpha': -3, 'beta': -2, 'rc': -1}.get(re.sub(r'\d+$', '', p.lower()), -4)
            n = re.search(r'(\d+)$', p)
            out.append((q, int(n.group(1)) if n else 0, p))
    out += [(1, 0, '')]  # release > qualifier
    return out

def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch(coords):
    """Lets Maven download the POMs it lacks (one batch; on failure, one by one)."""
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>tmp</groupId><artifactId>poms</artifactId><version>1</version>'
                    f'<dependencies>{deps}</dependencies></project>')
        r = subprocess.run(MVN + ['-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                           capture_output=True, text=True)
    if r.returncode != 0:
        for g, a, v in missing:
            subprocess.run(MVN + ['dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                           capture_output=True, text=True, cwd='/tmp')

NS = '{http://maven.apache.org/POM/4.0.0}'
_cache = {}

def read_pom(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        raise LookupError(f'{g}:{a}:{v}')
    root = ET.parse(p).getroot()
    def t(el, name, default=''):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else default
    props = {}
    parent = root.find(NS + 'parent')
    pinfo = None
    if parent is not None:
        pg, pa, pv = t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version')
        pinfo = read_pom(pg, pa, pv)
        props.update(pinfo['props'])
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    gid = t(root, 'groupId') or (pinfo and pinfo['g']) or g
    ver = t(root, 'version') or v
    props.update({'project.version': ver, 'project.groupId': gid, 'version': ver, 'pom.version': ver,
                  'project.artifactId': a})
    if pinfo:
        props.update({'project.parent.version': pinfo['v'], 'project.parent.groupId': pinfo['g']})
    def interp(s):
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s: break
            s = s2
        return s
    def deps_of(el):
        out = []
        if el is None: return out
        for d in el.findall(NS + 'dependency'):
            out.append({k: interp(t(d, k)) for k in ('groupId', 'artifactId', 'version', 'type', 'scope', 'optional', 'classifier')})
        return out
    dm = deps_of(root.find(NS + 'dependencyManagement/' + NS + 'dependencies'))
    managed = dict(pinfo['managed']) if pinfo else {}
    for d in dm:
        if d['scope'] == 'import':
            continue
        managed[(d['groupId'], d['artifactId'])] = d['version']
    info = {'g': gid, 'v': ver, 'props': props, 'packaging': t(root, 'packaging', 'jar'),
            'managed': managed, 'deps': deps_of(root.find(NS + 'dependencies'))}
    _cache[key] = info
    return info

def plain(v):
    """[1.2.3] -> 1.2.3, [1.0,2.0) -> 1.0; other ranges -> lower bound."""
    m = re.match(r'^[\[(]\s*([^,\])]*)\s*(,.*)?[\])]$', v)
    return m.group(1) if m else v

def main(spec, out):
    roots, force, forcegroup = [], {}, {}
    for line in open(spec):
        line = line.split('#', 1)[0].strip()
        if not line: continue
        if line.startswith('force '):
            g, a, v = line.split()[1].split(':')
            if a == '*': forcegroup[g] = v
            else: force[(g, a)] = v
        else:
            g, a, v = line.split(':')[:3]; roots.append((g, a, v))
    class Forced(dict):
        def get(self, ga, default=None):
            return dict.get(self, ga) or forcegroup.get(ga[0]) or default
    force = Forced(force)
    chosen = {}
    for _ in range(50):
        unserved = set()
        requested, seen, queue, constraints = {}, set(), [], {}
        def want(ga, v):
            requested.setdefault(ga, set()).add(v)
        for g, a, v in roots:
            want((g, a), v)
        order = [ (g, a) for g, a, v in roots ]
        queue = list(order)
        while queue:
            # prefetch the POMs of this level in one Maven call
            fetch([(g, a, force.get((g, a)) or chosen.get((g, a)) or max(requested[(g, a)], key=vkey)) for g, a in queue])
            nxt = []
            for ga in queue:
                if ga in seen: continue
                seen.add(ga)
                v = force.get(ga) or chosen.get(ga) or max(requested[ga], key=vkey)
                try:
                    info = read_pom(ga[0], ga[1], v)
                except LookupError as e:
                    unserved.add(str(e)); continue
                for k, mv in info['managed'].items():
                    if mv and '$' not in mv: constraints.setdefault(k, set()).add(plain(mv))
                for d in info['deps']:
                    if d['scope'] in ('test', 'provided', 'system', 'import') or d['optional'] == 'true':
                        continue
                    if d['classifier']:
                        continue
                    dga = (d['groupId'], d['artifactId'])
                    dv = plain(d['version']) if d['version'] else info['managed'].get(dga, '')
                    if not dv:
                        raise SystemExit(f'no version for {dga} in {ga}')
                    want(dga, plain(dv))
                    if dga not in seen: nxt.append(dga)
            queue = nxt
        if unserved:
            raise SystemExit('POMs not served (add a force line with a served version):\n  ' +
                             '\n  '.join(sorted(unserved)))
        new = {}
        for ga in seen:
            vs = set(requested[ga]) | constraints.get(ga, set())
            new[ga] = force.get(ga) or max(vs, key=vkey)
        if new == chosen:
            break
        chosen = new
    else:
        raise SystemExit('versions did not settle')
    rows = []
    for (g, a), v in sorted(chosen.items()):
        pk = read_pom(g, a, v)['packaging']
        if pk == 'pom': continue
        typ = 'aar' if pk == 'aar' else 'jar'
        rows.append((g, a, v, typ))
    with open(out, 'w') as f:
        f.write('<?xml version="1.0" encoding="UTF-8"?>\n'
                f'<!-- GENERATED by tools/flatten-deps.py from {os.path.basename(spec)}: do not edit -->\n'
                '<project xmlns="http://maven.apache.org/POM/4.0.0">\n  <modelVersion>4.0.0</modelVersion>\n'
                '  <groupId>local.generated</groupId>\n  <artifactId>android-deps</artifactId>\n'
                '  <version>1</version>\n  <packaging>pom</packaging>\n  <dependencies>\n')
        for g, a, v, typ in rows:
            f.write(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                    f'<type>{typ}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                    f'</exclusion></exclusions></dependency>\n')
        f.write('  </dependencies>\n</project>\n')
    for g, a, v, typ in rows:
        print(f'{g}:{a}:{v}:{typ}' + ('' if max(requested.get((g, a), {v}), key=vkey) == v else
              f'   (asked: {" ".join(sorted(requested[(g, a)], key=vkey))})'))
    print(f'{len(rows)} artifacts -> {out}', file=sys.stderr)

if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
