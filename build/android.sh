#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run in generate-sources):
#  - unpacks each AAR in target/aar (classes.jar, libs/*.jar) onto the class path;
#  - generates BuildConfig from build/BuildConfig.java with API_HOST set ($1);
#  - runs aapt: R for the app and for each AAR's package, and target/resources.ap_;
#  - compiles the empty native libraries of the Aliyun stand-in into target/jni;
#  - writes Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
api_host=$1
pkg=com.cynorix.purchaser.dshxian.auction
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" \
  "$t/generated-sources/buildconfig/${pkg//.//}" "$t/jni" "$t/aar-unpacked"

res_dirs=()
extra=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  fi
  # androidx.test (Robolectric's) is needed by the tests only.
  case "$name" in androidx.*) dest=$t/test-classes ;; *) dest=$t/classes ;; esac
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$dest" && jar xf "$j")
  done
  rm -rf "$dest/META-INF/MANIFEST.MF"
  case "$name" in androidx.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && extra+=("$p")
done

sed "s|API_HOST = \"[^\"]*\"|API_HOST = \"$api_host\"|" "$root/build/BuildConfig.java" \
  > "$t/generated-sources/buildconfig/${pkg//.//}/BuildConfig.java"

extra+=(com.lzy.imagepicker)
extra_joined=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra_joined" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# The project ships its Manifest class (src/main/java); aapt's copy of it would be a duplicate.
rm -f "$t/generated-sources/r/${pkg//.//}/Manifest.java"

for lib in fdk-aac live-openh264 svideo_alivcffmpeg QuCore; do
  gcc -shared -fPIC -o "$t/jni/lib$lib.so" "$root/stubs/jni/empty.c"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
EOF
