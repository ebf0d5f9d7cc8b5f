#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs, puts their classes on the class path (target/classes),
# rewrites their res/ for Debian's aapt v1, runs aapt over the app's res and theirs, writes R.java,
# the resources apk and Robolectric's test_config.properties.
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
unp=$out/aar-unpacked; gen=$out/generated-sources/aapt
rm -rf "$unp" "$gen"; mkdir -p "$unp" "$gen" "$out/classes" "$out/test-classes/com/android/tools"
# a. ARouter and SmartRefreshLayout are built on the old support library: jetify them to AndroidX
jet=()
for a in "$out"/aar/com.alibaba.arouter-api-*.aar "$out"/aar/io.github.scwang90.refresh-layout-kernel-*.aar; do
  jet+=("$a" "$a.jet")
done
java -cp "$out/jetifier-lib/*" "$base/build/Jetify.java" "${jet[@]}" >/dev/null
for ((i = 0; i < ${#jet[@]}; i += 2)); do mv -f "${jet[i+1]}" "${jet[i]}"; done
# b-c. unpack every AAR; its classes.jar and libs/*.jar go into target/classes
ress=(); pkgs=online.pelviro.qxt2.common_base:online.pelviro.qxt2.module_main:online.pelviro.qxt2.module_parent
pkgs=$pkgs:online.pelviro.qxt2.view_product:online.pelviro.qxt2.module_teacher
pkgs=$pkgs:online.pelviro.qxt2.module_class_teacher:online.pelviro.qxt2.module_tour_teacher
for a in "$out"/aar/*.aar; do
  n=$(basename "$a" .aar); d=$unp/$n
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$out/classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    python3 "$base/build/fixres.py" "$d/res"
    ress+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      pkgs=$pkgs:$p
    fi
  fi
done
app=()
[ -d "$base/src/main/res" ] && app+=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && app+=(-S "$base/stubs/res")
rm -rf "$out/assets"; mkdir -p "$out/assets"
for j in "$HOME"/.m2/repository/com/amap/api/map2d/*/map2d-*.jar; do unzip -qq -o "$j" 'assets/*' -d "$out" 2>/dev/null || true; done
app+=(-A "$out/assets")
rm -f "$out/resources.ap_"
# d. one aapt run: R for the app, its modules and every AAR package, plus the resources apk
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${app[@]}" "${ress[@]}" -J "$gen" --extra-packages "$pkgs" -F "$out/resources.ap_" 2>&1 \
  | grep -v 'iCCP: known incorrect sRGB profile' || true
[ -f "$out/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
# e. Robolectric reads the manifest and resources apk through test_config.properties
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=online.pelviro.qxt2
PROPS
