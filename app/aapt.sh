#!/usr/bin/env bash
# Links the app's resources (src/main/res) with those of every unzipped AAR (aars/target/*/res):
# writes R.java for the app's package and for each other package whose R the code or an AAR reads,
# the resource package that Robolectric loads, and the test_config.properties that points Robolectric at them.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
out=${AAPT_OUT:-$app/target}
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=(-S "$root/src/main/res")
pkgs=com.baidu.bcpoem.core:com.baidu.bcpoem.base:com.baidu.bcpoem.basic:com.baidu.bcpoem.photo:com.baidu.bcpoem.libcommon:com.baidu.bcpoem.picturelib.lib
for d in "$root"/aars/target/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$pkgs" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.botian.ftyun
PROPS
