#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources (after maven-dependency-plugin copied the AARs
# into target/aar/{main,test}). It:
#  1. unpacks each AAR and its classes.jar into target/classes (main) or target/test-classes (test),
#     so Maven's compile and test class paths see them (the output dirs are always on them);
#  2. runs aapt v1 over the app's res + every AAR's res (overlays) -> target/resources.ap_
#     and R.java for the app and for every AAR package (--extra-packages), compiled into target/classes;
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
set -euo pipefail
cd "$(dirname "$0")"
B="$PWD/target"
FW="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p "$B/classes" "$B/test-classes"

PKGS=(); RES=()
for kind in main test; do
  out="$B/classes"; [ "$kind" = test ] && out="$B/test-classes"
  for aar in "$B/aar/$kind"/*.aar; do
    d="${aar%.aar}"
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out"
      done
      # aapt v1 does not know aapt2's <id name=".."/> shorthand, nor android:lStar (API 31; framework-res is API 29)
      if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
          -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
      fi
      touch "$d/.done"
    fi
    [ -d "$d/res" ] && RES+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  done
done

# Test manifest = app manifest + what ui-test-manifest would merge (createComposeRule() launches ComponentActivity).
mkdir -p "$B/test-manifest"
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>#' \
  src/main/AndroidManifest.xml > "$B/test-manifest/AndroidManifest.xml"

GEN="$B/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vxF "$APP_PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/test-manifest/AndroidManifest.xml" -S src/main/res "${RES[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$EXTRA" \
  -F "$B/resources.ap_"
find "$GEN" -name R.java > "$B/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$B/classes" @"$B/r-sources.txt"

mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/test-manifest/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=$APP_PKG
PROPS
