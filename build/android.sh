#!/usr/bin/env bash
# Runs at generate-sources: unpacks the AARs that Maven listed (target/aars.txt, test-aars.txt)
# onto the class path, mends what Debian's aapt v1 rejects in their resources, then makes R for
# the app and every library package, and the resources package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target A=target/aar
rm -rf "$A" && mkdir -p "$A" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
RES=() PKGS=()
unpack() { # aar, classes folder
  local d="$A/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  if [ -d "$d/res" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
}
for f in $(tr ':' ' ' < "$T/aars.txt"); do unpack "$f" "$T/classes"; done
for f in $(tr ':' ' ' < "$T/test-aars.txt"); do grep -q "$f" "$T/aars.txt" || unpack "$f" "$T/test-classes"; done
# aapt v1: no short <id/> tag, no format on android:translationX/Y/Z, no @id/ before its @+id/
find "$A" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e '/name="android:translation[XYZ]"/s# format="[^"]*"##' {} +
find "$A" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${RES[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -A src/main/assets \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=comic.three.manhua
PROPS
