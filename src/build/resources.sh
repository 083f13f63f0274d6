#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that maven-dependency-plugin copied to
# target/aar: their classes go to target/classes (main) or target/aar/test/classes (surefire), and
# aapt makes R.java for every package plus target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=target x=target/aar/unpacked
rm -rf $x $t/generated-sources/r
mkdir -p $x $t/classes $t/aar/test/classes $t/generated-sources/r
res=() packages=com.quexin.pickmedialib
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  d=$x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  case $aar in */test/*) out=$t/aar/test/classes ;; *) out=$t/classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out; done
  [[ $aar == */main/* ]] || continue
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml | head -1)
  if [ -d "$d"/res ]; then res+=(-S "$d"/res); fi
done
# aapt v1 does not read these forms of newer AAPT2-built resources.
find $x -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find $x -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
