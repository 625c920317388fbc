#!/usr/bin/env bash
# R.java for the app package AND for every AAR package (AAR classes.jar carry no R classes), ids pinned
# by src/main/res/values/public.xml, plus target/resources.ap_ (binary resources) for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
LIBS=../android-libs/target/aar
GEN=../target/generated-sources/aapt
ANDROID_JAR=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt" >&2; exit 1; }
mkdir -p "$GEN"
res=(-S ../src/main/res); pkgs=()
for d in "$LIBS"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# packages of the project's own code that read their R classes there
pkgs+=(app.main.core sdk.res.lib.ui ads.ui.res.generated com.app.web.opener)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I "$ANDROID_JAR" ${extra:+--extra-packages "$extra"} -J "$GEN" -F ../target/resources.ap_
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files"
# framework-res.apk (API 29) has no android:lStar, which aapt1-compat.py dropped; androidx code still reads
# R.styleable.ColorStateListItem_android_lStar, so it is kept as an alias of the app attr lStar's index.
for r in $(grep -rl 'int ColorStateListItem_lStar = ' "$GEN"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" || sed -i \
    's/^\(\s*public static \(final \)\?int \)ColorStateListItem_lStar = \([0-9]*\);/&\n\1ColorStateListItem_android_lStar = \3;/' "$r"
done
