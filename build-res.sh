#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin:build-classpath
# wrote the paths of all AAR dependencies (transitive ones too) to target/aars.txt.
# 1. unzips each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#    so they are on the compile and the test class path
# 2. runs aapt over src/main/res + every AAR's res/: R.java for the app and for every library
#    package (target/generated-sources/r) and a resource APK (target/resources.ap_)
# 3. writes com/android/tools/test_config.properties, read by Robolectric's binary resources mode
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
res=(-S src/main/res); pkgs=()
for a in $(tr ':' ' ' < "$T/aars.txt"); do
  d=$T/aar/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # aapt (v1) fixups: <id name=..> is aapt2-only; a format on an android: attr counts as a
    # redefinition; a layout may name an id (@id/x) before the line that creates it (@+id/x)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  p=$(pkg_of "$d/AndroidManifest.xml"); if [ -n "$p" ]; then pkgs+=("$p"); fi
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$(pkg_of src/main/AndroidManifest.xml)
EOF
