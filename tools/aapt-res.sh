#!/bin/bash
# Compiles the app's res/ plus every unpacked AAR's res/ with Debian's aapt (v1):
#  - R.java for the app package and for every AAR package that has resources (R.txt not empty)
#  - a resources apk (resources.arsc + binary manifest + res/ + assets/) for Robolectric
#  - com/android/tools/test_config.properties that points Robolectric at both
# It also writes R for the packages in build/r-packages.txt.
# Usage: aapt-res.sh BASEDIR TARGET_DIR [ANDROID_ALL_JAR]
#   expects the main AAR files in TARGET/aar/main-files and the test-only ones in TARGET/aar/test-files
#   (maven-dependency-plugin copy-dependencies); unpacks each to TARGET/aar/{main,test}/NAME/
# Work-arounds for AARs newer than aapt v1 / API 29, both on unless set to 0 (change => mvn clean):
#   AAPT_FIX=1       rewrite aapt2-only forms in the unpacked AARs' res for aapt v1:
#                      <id name="x"/>                      -> <item type="id" name="x"/>
#                      <attr format=".." name="android:x"/> -> <attr name="android:x"/>   ("already defined")
#                      <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" ...>
#                      <dimen name="x">4</dimen>            -> <item type="dimen" format="float" ...>
#                      <macro name="m">v</macro> + @macro/m -> v written where it is used (Material 1.9+)
#                      @id/x used before its @+id/x         -> every @+id declared in target/aapt-ids/res
#   FRAMEWORK_EXT=1  a second -I apk, package "android", declaring the public resources of ANDROID_ALL_JAR
#                    (android.R.attr, .color, ...: API 35) that Debian's framework-res (API 29) lacks, at their
#                    real ids (android:lStar, @android:color/system_neutral1_600, ...)
set -euo pipefail
BASE=$1; T=$2; ANDROID_ALL=${3:-}
AARS=$T/aar/main

# 1. unpack every AAR into a folder of its own (plexus-archiver, behind unpack-dependencies, has no 'aar' unarchiver)
for kind in main test; do
  [ -d "$T/aar/$kind-files" ] || continue
  for f in "$T/aar/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$kind/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
      # AAPT_FIX: aapt2-only forms in the AAR's values*.xml, rewritten for aapt v1
      if [ "${AAPT_FIX:-1}" = 1 ] && [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -print0 |
          xargs -0 -r sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<dimen name="([^"]*)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
            -e 's#<dimen name="([^"]*)">(-?[0-9.]+)</dimen>#<item name="\1" type="dimen" format="float">\2</item>#g'
      fi
    fi
  done
done
# AAPT_FIX: aapt2's <macro name="m">value</macro> (Material 1.9+): put each value where @macro/m is used
if [ "${AAPT_FIX:-1}" = 1 ] && grep -rlq --include='*.xml' '<macro name=' "$AARS"/*/res 2>/dev/null; then
  SED=$T/aapt-macros.sed
  grep -rh --include='*.xml' '<macro name=' "$AARS"/*/res |
    sed -n -E 's#^[[:space:]]*<macro name="([^"]+)">(.*)</macro>[[:space:]]*$#\1\t\2#p' |
    awk -F'\t' '{ v=$2; gsub(/\\/,"\\\\",v); gsub(/&/,"\\\\&",v); gsub(/\|/,"\\|",v);
                  printf "s|@macro/%s<|%s<|g\ns|@macro/%s\"|%s\"|g\n", $1, v, $1, v }' > "$SED"
  for pass in 1 2 3; do   # macros may name other macros
    grep -rl --include='*.xml' '@macro/' "$AARS"/*/res | xargs -r sed -i -E -f "$SED" || true
  done
  grep -rl --include='*.xml' '<macro name=' "$AARS"/*/res | xargs -r sed -i '/<macro name=/d'
  if grep -rq --include='*.xml' '@macro/' "$AARS"/*/res; then echo "unresolved @macro/ left:" >&2; grep -rn --include='*.xml' '@macro/' "$AARS"/*/res | head >&2; fi
fi
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
R_OUT=$T/generated-sources/r
APK=$T/app-resources.apk
CFG_DIR=$T/generated-test-resources/com/android/tools

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

# 1b. FRAMEWORK_EXT: framework-ext.apk, the public android.R.attr/id/string/dimen/color/drawable/integer/bool
#     resources of API 30-35 (from android-all) that framework-res (API 29) lacks, at their real ids, for aapt's -I.
#     Only their names and ids matter: the values are dummies, never packaged (Robolectric brings the real ones).
INCLUDES=(-I "$FRAMEWORK")
if [ "${FRAMEWORK_EXT:-1}" = 1 ] && [ -n "$ANDROID_ALL" ]; then
  EXT=$T/framework-ext.apk
  if [ ! -f "$EXT" ] || [ "$ANDROID_ALL" -nt "$EXT" ]; then
    W=$T/framework-ext; rm -rf "$W"; mkdir -p "$W/res/values"
    aapt dump resources "$FRAMEWORK" 2>/dev/null |
      sed -n 's#.*spec resource 0x[0-9a-f]* android:\([a-z]*\)/\([A-Za-z0-9_.]*\):.*#\1 \2#p' | tr . _ | LC_ALL=C sort -u > "$W/have.txt"
    { echo '<resources>'
      for type in attr id string dimen color drawable integer bool; do
        javap -constants -cp "$ANDROID_ALL" "android.R\$$type" |
          sed -n "s/.*public static final int \([A-Za-z0-9_]*\) = \(-\{0,1\}[0-9]*\);/$type \1 \2/p" |
          while read -r t n id; do grep -qx "$t $n" "$W/have.txt" || echo "$t $n $id"; done |
          while read -r t n id; do
            case $t in
              attr)     printf '  <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' "$n" ;;
              id)       printf '  <item type="id" name="%s"/>\n' "$n" ;;
              string)   printf '  <string name="%s">%s</string>\n' "$n" "$n" ;;
              dimen)    printf '  <dimen name="%s">0dp</dimen>\n' "$n" ;;
              color)    printf '  <color name="%s">#ff000000</color>\n' "$n" ;;
              drawable) printf '  <drawable name="%s">#00000000</drawable>\n' "$n" ;;
              integer)  printf '  <integer name="%s">0</integer>\n' "$n" ;;
              bool)     printf '  <bool name="%s">false</bool>\n' "$n" ;;
            esac
            printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$t" "$n" "$id"
          done
      done
      echo '</resources>'; } > "$W/res/values/public.xml"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$W/AndroidManifest.xml"
    aapt package -f -x -M "$W/AndroidManifest.xml" -S "$W/res" -F "$EXT" 2> >(grep -v '^ResourceType W' >&2)
    echo "framework-ext.apk: $(grep -c '<public ' "$W/res/values/public.xml") resources of API 30+"
  fi
  INCLUDES+=(-I "$EXT")
fi

# 1c. AAPT_FIX: aapt v1 fails on a layout's @id/x that comes before its @+id/x (aapt2 does not):
#     declare every @+id/ of the app's and the AARs' res in a values file of its own
RES_ARGS=(-S "$APP_RES")
if [ "${AAPT_FIX:-1}" = 1 ]; then
  IDS=$T/aapt-ids/res/values; mkdir -p "$IDS"
  { echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$APP_RES" "$AARS"/*/res 2>/dev/null || true; } | sed 's#@+id/##' | LC_ALL=C sort -u |
      sed 's#.*#  <item type="id" name="&"/>#'
    echo '</resources>'; } > "$IDS/ids.xml"
  RES_ARGS+=(-S "$T/aapt-ids/res")
fi

# 2. aapt. The app's res first: with aapt v1 the first -S wins on a clash.
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done

# up to date? (nothing that aapt reads is newer than the apk it wrote)
if [ -f "$APK" ] && [ -d "$R_OUT" ] && [ -f "$CFG_DIR/test_config.properties" ] &&
   [ -z "$(find "$MANIFEST" "$APP_RES" "$ASSETS" "$AARS" "$0" ${EXT:+"$EXT"} "$BASE/build/r-packages.txt" -newer "$APK" -print -quit 2>/dev/null)" ]; then
  echo "aapt: up to date"
else
rm -rf "$R_OUT"; mkdir -p "$R_OUT" "$CFG_DIR" "$T/r-symbols"
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${INCLUDES[@]}" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$R_OUT" --output-text-symbols "$T/r-symbols" -F "$APK" 2> >(grep -v '^ResourceType W' >&2)
{ set +x; } 2>/dev/null


fi
# R of every library and module package, from the app's symbol table (aapt's own --extra-packages writes the whole
# table into each, hundreds of MB of sources): a library gets the symbols of its R.txt, a module package the
# symbols that the sources name
GEN=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -s "$d/R.txt" ] && GEN+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
done
[ -f "$BASE/build/r-packages.txt" ] && for p in $(grep -v '^#' "$BASE/build/r-packages.txt"); do GEN+=("$p=@sources"); done
java "$BASE/tools/GenR.java" "$T/r-symbols/R.txt" "$R_OUT" "$BASE/src/main/java:$BASE/stubs" "${GEN[@]}"
cat > "$CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$APK
EOF
echo "aapt: $((${#RES_ARGS[@]}/2)) res dirs, R classes for the app + ${#GEN[@]} library and module packages"
