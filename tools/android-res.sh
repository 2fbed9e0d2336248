#!/usr/bin/env bash
# Android steps of the Maven build (called by pom.xml in generate-sources):
#  1. stages the sources: src/main/java less the files named in build-excluded.txt and the two kept R.java files,
#     plus stubs/lib, into target/staged-src (the one source root that kotlinc and javac compile);
#  2. unpacks every AAR (jetified first where it still uses the old support library): classes into target/android/classes
#     (test-only AARs into target/android/test-classes), res/ patched for aapt1;
#  3. runs aapt1 over src/main/res and the AARs' res, makes the resource apk and R for the app, the base and common
#     namespaces and each library package, and compiles those R classes;
#  4. writes Robolectric's test_config.properties.
# Usage: android-res.sh BASEDIR FRAMEWORK_RES_APK BUILD_DIR
set -euo pipefail
base=$1; framework=$2; build=$3
out=$build/android
cd "$base"
mkdir -p "$out"

# 1. sources
staged=$build/staged-src
rm -rf "$staged"; mkdir -p "$staged"
excluded=$out/excluded.txt
{ sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-excluded.txt | grep -v '^$' || true
  echo src/main/java/com/evtanix/sports/R.java
  echo src/main/java/cn/zennelia/base/R.java
} | sed 's|^src/main/java/||' | sort -u > "$excluded"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort \
   | comm -23 - "$excluded" | while IFS= read -r f; do mkdir -p "$staged/$(dirname "$f")"; cp "$f" "$staged/$f"; done)
if [ -d stubs/lib ]; then cp -r stubs/lib/. "$staged/"; fi

# 2. AARs (one unpack per AAR version; kept between builds)
stamp=$out/aars.stamp
cat "$out/aars-main.txt" "$out/aars-all.txt" "$out/cp-test.txt" tools/android-res.sh > "$out/aars.now" 2>/dev/null || true
if ! cmp -s "$out/aars.now" "$stamp"; then
  rm -rf "$out/aar" "$out/classes" "$out/test-classes"
  mkdir -p "$out/aar" "$out/classes" "$out/test-classes" "$out/jetified"
  IFS=: read -ra main_aars < "$out/aars-main.txt" || true
  IFS=: read -ra all_aars < "$out/aars-all.txt" || true
  to_jetify=()
  for a in "${main_aars[@]}"; do
    [ -n "$a" ] || continue
    case "$a" in */androidx/*|*/com/google/android/material/*) continue;; esac
    unzip -p "$a" classes.jar > "$out/probe.jar" 2>/dev/null || true
    if [ -s "$out/probe.jar" ] && [ "$(unzip -p "$out/probe.jar" 2>/dev/null | grep -ac 'android/support/' || true)" != 0 ]; then
      to_jetify+=("$a")
    fi
  done
  declare -A jet=()
  if [ ${#to_jetify[@]} -gt 0 ]; then
    args=()
    for a in "${to_jetify[@]}"; do o=$out/jetified/$(basename "$a"); args+=("$a" "$o"); jet[$a]=$o; done
    java -cp "$(cat "$out/cp-test.txt")" tools/Jetify.java "${args[@]}"
  fi
  order=()
  for a in "${all_aars[@]}"; do
    [ -n "$a" ] || continue
    name=$(basename "$a" .aar)
    dir=$out/aar/$name
    src=${jet[$a]:-$a}
    mkdir -p "$dir"; unzip -q -o "$src" -d "$dir"
    dest=$out/test-classes
    for m in "${main_aars[@]}"; do [ "$m" = "$a" ] && dest=$out/classes; done
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
    if [ "$dest" = "$out/classes" ]; then order+=("$name"); fi
    # aapt1 fixes on library resources
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's|<id name="([^"]+)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
        -e '/<attr name="android:lStar"\/>/d' \
        -e 's/<attr format="[^"]*" name="(android:[A-Za-z]+)"/<attr name="\1"/g'
      find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's|"@id/|"@+id/|g'
    fi
  done
  rm -f "$out"/classes/META-INF/*.{SF,RSA,DSA} "$out"/test-classes/META-INF/*.{SF,RSA,DSA} "$out/probe.jar"
  printf '%s\n' "${order[@]}" > "$out/aar-order.txt"
  cp "$out/aars.now" "$stamp"
fi

# 3. aapt
pinned=$out/pinned/values
rm -rf "$out/pinned" "$out/gen"; mkdir -p "$pinned" "$out/gen"
res_dirs=(src/main/res)
pkgs=(cn.zennelia.base com.example.common com.tencent.qcloud.tuikit.tuichat)
while IFS= read -r name; do
  dir=$out/aar/$name
  [ -d "$dir/res" ] && res_dirs+=("$dir/res")
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done < "$out/aar-order.txt"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_dirs[@]}" 2>/dev/null | sed 's|@+id/||' | sort -u \
    | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$pinned/ids.xml"
s_args=(); for d in "${res_dirs[@]}"; do s_args+=(-S "$d"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.evtanix.sports | paste -sd:)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  -S "$out/pinned" "${s_args[@]}" "${assets[@]}" -J "$out/gen" --extra-packages "$extra" -F "$out/resources.apk"
core_r=$out/gen/androidx/core/R.java
if [ -f "$core_r" ] && ! grep -q ColorStateListItem_android_lStar "$core_r"; then
  idx=$(grep -oE 'ColorStateListItem_lStar *= *[0-9]+' "$core_r" | grep -oE '[0-9]+$' || true)
  [ -n "$idx" ] && sed -i "s|\(public static final int ColorStateListItem_lStar *= *$idx;\)|\1 public static final int ColorStateListItem_android_lStar = $idx;|" "$core_r"
fi
mkdir -p "$out/r-classes"
find "$out/gen" -name R.java > "$out/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$out/r-classes" @"$out/r-sources.txt"
cp -r "$out/r-classes/." "$out/classes/"

# 4. Robolectric
cfg=$build/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=com.evtanix.sports
PROPS
