#!/usr/bin/env bash
# Unpack AARs that maven-dependency-plugin copied, make their res/ palatable to aapt v1,
# link everything against API-29 framework-res, and emit R.java + resources.ap_ +
# Robolectric's test_config.properties.
#   $1 = project basedir   $2 = build directory (target)   $3 = app package
set -euo pipefail
BASE="$1"; OUT="$2"; APP_PKG="$3"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }

AARS="$OUT/aars"; RES="$OUT/aar-res"; GEN="$OUT/generated-sources/r"; IDS="$OUT/aapt-ids/res"
rm -rf "$AARS" "$RES" "$GEN" "$IDS"; mkdir -p "$AARS" "$RES" "$GEN" "$IDS/values" "$OUT/classes" "$OUT/test-classes"

unpack() {  # $1 = dir of .aar files, $2 = where their classes go
  local src="$1" classes="$2" f n
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    mkdir -p "$AARS/$n"; unzip -q -o "$f" -d "$AARS/$n"
    # classes.jar (and any libs/*.jar) go onto the class path by being unpacked into it
    [ -f "$AARS/$n/classes.jar" ] && unzip -q -o "$AARS/$n/classes.jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
    for j in "$AARS/$n"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$classes" -x 'META-INF/*' 2>/dev/null || true; done
    echo "$n" >> "$AARS/.order"
  done
}
unpack "$OUT/aar-files/main" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/test-classes"

SARGS=(-S "$BASE/src/main/res" -S "$IDS")
PKGS=(me.renranex.filepicker)  # the file picker stand-in (stubs/lib) reads its R from the app's resources
while read -r n; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$AARS/$n/AndroidManifest.xml" | head -1)
  if [ -d "$AARS/$n/res" ] && [ -n "$(ls -A "$AARS/$n/res")" ]; then
    cp -r "$AARS/$n/res" "$RES/$n"
    SARGS+=(-S "$RES/$n")
    PKGS+=("$pkg")
  fi
done < "$AARS/.order"

# aapt v1 quirks in AAPT2-era AARs:
#  1. <id name="x"/> in values files (aapt1 wants <item type="id" name="x"/>)
#  2. <attr format=".." name="android:foo"/> inside declare-styleable (aapt1: "already defined")
find "$RES" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
#  3. forward references @id/x before @+id/x in the same layout: declare every id up front
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$RES" 2>/dev/null | sed -E 's#@\+?id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/aapt_ids.xml"

EXTRA=$(IFS=:; echo "${PKGS[*]}")
AARGS=(); [ -d "$BASE/src/main/assets" ] && AARGS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${SARGS[@]}" "${AARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"

# Robolectric (binary resources mode) reads this from the test class path
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(wc -l < "$AARS/.order") AARs"
