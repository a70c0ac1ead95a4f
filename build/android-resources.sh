#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven resolved (their classes onto the class path, their
# resources beside the app's), then has Debian's aapt compile the resources, write the R classes
# and the resource package that Robolectric loads.
set -eu
cd "$(dirname "$0")/.."
T=target
APP_PACKAGE=com.news.leyu.channel.store.app
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_args=()
packages="com.google.android.material androidx.appcompat com.just.agentweb"
unpack() { # list-file class-dir
  [ -s "$1" ] || return 0
  for aar in $(tr ':' ' ' < "$1"); do
    d=$T/aars/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      unzip -qo "$aar" -d "$d"
      # aapt v1 reads only the long form of id items.
      grep -rlE '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x "META-INF/*" -d "$2" 2>/dev/null
    done
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    if [ -f "$d/classes.jar" ]; then
      packages="$packages $(unzip -p "$d/classes.jar" '*.class' 2>/dev/null | grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' | sed -E 's#/R\$[a-z]+$##; s#/#.#g' | sort -u | tr '\n' ' ')"
    fi
  done
}
unpack $T/aars-main.txt $T/classes
unpack $T/aars-test.txt $T/test-classes
extra=$(echo $packages | tr ' ' '\n' | grep -E '^(androidx|com)\.' | grep -v "^$APP_PACKAGE$" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --min-sdk-version 21 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
