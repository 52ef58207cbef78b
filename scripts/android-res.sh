#!/usr/bin/env bash
# The Android part of the Maven build (there is no Gradle and no Android SDK here).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every
# AAR into <build>/aar-files. It
#   1. unzips each AAR into <build>/aars and puts its classes (classes.jar, libs/*.jar) into
#      <build>/classes, where kotlinc, javac and surefire find them;
#   2. links the app's resources with the AARs' ones through Debian's aapt (v1) against
#      Debian's framework-res.apk: <build>/android/resources.ap_ for Robolectric, the app's
#      R.java, and an R.java for each library package holding the symbols of its R.txt;
#   3. writes com/android/tools/test_config.properties, which tells Robolectric where the
#      manifest and the resource APK are.
# Usage: android-res.sh <basedir> <build dir> <app package>
set -euo pipefail

BASE=$(cd "$1" && pwd)
mkdir -p "$2"
OUT=$(cd "$2" && pwd)
PKG=$3
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/r
APK=$OUT/android/resources.ap_

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res: aapt and $FRAMEWORK_RES are needed:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

unpack() { # <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 1. AARs -------------------------------------------------------------------------------
rm -rf "$OUT/aars" "$OUT/classes"
mkdir -p "$OUT/classes"
aars=()
while IFS= read -r -d '' aar; do
  dir=$OUT/aars/$(dirname "${aar#"$OUT/aar-files/"}")
  unpack "$aar" "$dir"
  aars+=("$dir")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unpack "$jar" "$OUT/classes"; fi
  done
done < <(find "$OUT/aar-files" -name '*.aar' -print0 | sort -z)
# kotlinc needs META-INF/*.kotlin_module to see top-level functions; signatures must go
rm -f "$OUT"/classes/META-INF/{MANIFEST.MF,*.SF,*.RSA,*.DSA}

# The AARs were built for aapt2; aapt v1 needs these rewrites of their resources:
#  - <id name="x"/> becomes <item type="id" name="x"/>;
#  - a format on an android: attr in a styleable counts as a second definition: dropped;
#  - android:lStar (API 31) is not in the API 29 framework-res: an app attr android_lStar
#    takes its place, which gives core's code the R.styleable field it reads;
#  - a forward @id/x in a layout is not found: @+id/x.
for dir in "${aars[@]}"; do
  [ -d "$dir/res" ] || continue
  find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
  find "$dir/res" -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
done

# 2. aapt -------------------------------------------------------------------------------
res=(-S "$BASE/src/main/res")   # the app's first: the first -S wins
assets=()
[ -d "$BASE/src/main/assets" ] && assets+=(-A "$BASE/src/main/assets")
declare -A rtxt=()              # library package -> its R.txt files
for dir in "${aars[@]}"; do
  lib=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  if [ -n "$(find "$dir/res" -type f -print -quit 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  # an empty R.txt: the library reads no R class
  if [ -s "$dir/R.txt" ] && [ "$lib" != "$PKG" ]; then rtxt[$lib]="${rtxt[$lib]:-} $dir/R.txt"; fi
done
rm -rf "$GEN"
mkdir -p "$GEN" "$(dirname "$APK")"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${res[@]}" "${assets[@]}" -J "$GEN" --output-text-symbols "$OUT/android" -F "$APK"

# Each library's R holds the symbols its R.txt lists, with the values aapt gave the app.
for lib in "${!rtxt[@]}"; do
  dest=$GEN/${lib//.//}/R.java
  mkdir -p "$(dirname "$dest")"
  # shellcheck disable=SC2086
  awk -v pkg="$lib" '
    FNR == NR { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[$2 " " $3] = v; next }
    !seen[$2 " " $3]++ {
      if (!($2 in body)) order[++n] = $2
      v = ($2 " " $3) in val ? val[$2 " " $3] : ($1 == "int[]" ? "{ }" : "0")
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n"
    }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' "$OUT/android/R.txt" ${rtxt[$lib]} > "$dest"
done

# 3. Robolectric ------------------------------------------------------------------------
mkdir -p "$OUT/generated-test-resources/com/android/tools"
cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$PKG
EOF
echo "android-res: ${#aars[@]} AARs, R for $PKG and ${#rtxt[@]} library packages"
