#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources), after maven-dependency-plugin has
# copied every AAR into target/aar: unpacks each and puts each AAR's classes.jar and libs/*.jar on the class path
# (target/classes), links src/main/res with every AAR's res through Debian's aapt against
# framework-res.apk, writes R.java for the app and each library package, and tells Robolectric
# where the linked resources and the manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
aar=target/aar classes=target/classes gen=target/generated-sources/r
mkdir -p "$classes/com/android/tools" "$gen"
res=() pkgs=com.applovin.sdk
for a in "$aar"/*.aar; do
  d=${a%.aar}/
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$top/$a")
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && jar xf "$top/$jar")
  done
  if [ -d "$d"res ]; then
    # Debian's aapt is older than these libraries: it knows no <id> tag, no format on android: attrs
    # and no @id reference to an id declared further down
    find "$d"res -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    find "$d"res -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$d"res)
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -J "$gen" -F target/resources.ap_
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_resources=$top/src/main/res
android_merged_assets=$top/src/main/assets
android_resource_apk=$top/target/resources.ap_
android_custom_package=com.android.smartshare.smart.share
PROPS
