#!/bin/bash
# mvn -o compile, with kotlinc's error lines written as 'e: file:///...' so that ../shared/tools/prune reads them:
#   python3 ../shared/tools/prune --loop tools/compile.sh
set -o pipefail
mvn -B -q -o compile "$@" 2>&1 | sed -E 's#^\[ERROR\] (file:///[^ ]+\.kt:[0-9]+:[0-9]+ )#e: \1#'
