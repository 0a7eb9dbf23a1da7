#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/, compiles the app's resources with theirs (Debian aapt v1),
# and puts their classes on the class path. Called by maven-antrun-plugin in generate-sources.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-classes
res_args=() ; res_dirs=() ; pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'; done
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[0-9]*
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res_args+=(-S "$d/res") ; res_dirs+=("$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    n=$( { unzip -p "$d/classes.jar" 2>/dev/null || true; } | grep -a -c "${pkg//.//}/R\\$" || true)
    [ "${n:-0}" -gt 0 ] && pkgs+=("$pkg")
  fi
done
for aar in $T/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  d=$T/aar/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" classes.jar -d "$d" 2>/dev/null && unzip -q -o "$d/classes.jar" -d $T/test-classes -x 'META-INF/*'
done
# Every @+id/ of the app and library layouts, declared up front (aapt v1 wants them before first use).
ids=$T/aar/ids/values && mkdir -p $ids
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "${res_dirs[@]}" | sed 's#@+id/##' | sort -u \
    | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > $ids/ids.xml
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${res_args[@]}" -S $T/aar/ids -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_ \
  --min-sdk-version 23 --target-sdk-version 29
# The first commit's R classes are the ones compiled.
rm -f $T/generated-sources/r/gg/alrevio/freenicks/R.java $T/generated-sources/r/androidx/recyclerview/R.java
find $T/generated-sources/r -name R.java -exec sed -i -E '/^\s*\/\*\*/,/\*\/\s*$/d' {} +
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=gg.alrevio.freenicks
EOF
