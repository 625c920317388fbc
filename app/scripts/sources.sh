#!/usr/bin/env bash
# Links every file of ../src/main/java into target/src-included, except those named in the exclusion
# list (the excluded.sources property of app/pom.xml, passed as $1, paths relative to src/main/java).
# Maven reads "$$" in a property as "$", so names are compared with "$$" taken as "$".
set -euo pipefail
cd "$(dirname "$0")/.."
src=$(cd ../src/main/java && pwd); out=../target/src-included
rm -rf "$out"; mkdir -p "$out"
printf '%s\n' "${1:-}" | sed 's/^[[:space:]]*//; s/[[:space:]]*$//; s/\$\$/$/g' | grep -v '^$' | sort -u > ../target/excluded.txt || true
(cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | awk 'NR == FNR { ex[$0] = 1; next } { k = $0; gsub(/\$\$/, "$", k); if (!(k in ex)) print }' ../target/excluded.txt - \
  | while read -r f; do mkdir -p "$out/$(dirname "$f")"; ln -s "$src/$f" "$out/$f"; done
echo "sources: $(find "$out" -type l | wc -l) linked, $(wc -l < ../target/excluded.txt) excluded"
