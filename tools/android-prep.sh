#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. copies src/main/java into the build's source folder, less the paths in tools/build-excludes.txt
#  2. unpacks each AAR that maven-dependency-plugin copied to target/aar-files/{main,test}: its classes
#     go into target/classes (test-only AARs: target/test-classes), its res/ to aapt
#  3. runs Debian's aapt over src/main/res, the AARs' res and src/main/assets: target/android/resources.ap_
#     and one R.java (same ids) for the manifest package, the packages given as $3 and every AAR package
#  4. writes com/android/tools/test_config.properties for Robolectric
# Usage: android-prep.sh BASEDIR BUILDDIR EXTRA_R_PACKAGES(colon-separated) R_OUT_DIR SRC_OUT_DIR
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; EXTRA=${3:-}; RDIR=$4; SRC_OUT=$5
mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
AAR_DIR=$OUT/aar
APK_DIR=$OUT/android
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes

# 1. sources
rm -rf "$SRC_OUT"; mkdir -p "$SRC_OUT"
excludes=()
if [ -f "$BASE/tools/build-excludes.txt" ]; then
  while IFS= read -r l; do l=${l%%#*}; l=${l%"${l##*[![:space:]]}"}; [ -n "$l" ] && excludes+=("$l"); done < "$BASE/tools/build-excludes.txt"
fi
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') | while IFS= read -r f; do
  for e in "${excludes[@]+"${excludes[@]}"}"; do case "$f" in "$e"|"$e"/*) continue 2;; esac; done
  mkdir -p "$SRC_OUT/$(dirname "$f")"; cp "$BASE/src/main/java/$f" "$SRC_OUT/$f"
done

# 2. AARs
rm -rf "$AAR_DIR" "$RDIR" "$APK_DIR"
mkdir -p "$AAR_DIR" "$RDIR" "$APK_DIR" "$CLASSES" "$TEST_CLASSES"
res_args=()
pkgs=()
[ -n "$EXTRA" ] && IFS=: read -r -a pkgs <<< "$EXTRA"
unpack() { # $1 = aar file, $2 = where its classes go
  local aar=$1 dest=$2 name dir pkg
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$dest"; fi
  if [ -d "$dir/libs" ]; then
    for j in "$dir"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi; done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt (v1) rejects the short form <id name="x"/> that newer libraries use
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
}
shopt -s nullglob
for aar in "$OUT"/aar-files/main/*.aar; do unpack "$aar" "$CLASSES"; done
for aar in "$OUT"/aar-files/test/*.aar; do unpack "$aar" "$TEST_CLASSES"; done

# 3. resources
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v -x -F "$app_pkg" | sort -u | paste -sd: -)
assets_args=()
[ -d "$APP_ASSETS" ] && assets_args=(-A "$APP_ASSETS")
app_res_args=()
[ -d "$APP_RES" ] && app_res_args=(-S "$APP_RES")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${app_res_args[@]}" "${res_args[@]}" \
  "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -F "$APK_DIR/resources.ap_" \
  -J "$RDIR" \
  --extra-packages "$extra"

# 4. Robolectric (binary resources) reads the manifest, the resources apk (assets inside) and the package
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK_DIR/resources.ap_
android_merged_assets=$APP_ASSETS
android_custom_package=$app_pkg
PROPS
echo "android-prep: $(find "$SRC_OUT" -type f | wc -l) source files, $(ls "$AAR_DIR" | wc -l) AARs, R for $app_pkg and $(echo "$extra" | tr ':' '\n' | wc -l) more packages"
