#!/usr/bin/env bash
# Prepares an Android app for a plain Maven build (no Gradle, no Android SDK).
#
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# (build-classpath, phase initialize) has listed the AAR files:
#   target/android/aar-main.txt  AARs of compile/runtime scope, ':'-separated
#   target/android/aar-test.txt  AARs of every scope (test included)
#
# It
#  1. unzips classes.jar (and libs/*.jar) of every main AAR into target/classes,
#     and of every test-only AAR into target/test-classes: Maven never puts an
#     .aar on a class path, but target/classes is on javac's and surefire's;
#  2. runs Debian's aapt (v1) once over the app's res/ and every AAR's res/:
#     R.java for the app package and for each library package that has
#     resources (--extra-packages) -> target/generated-sources/r, and the
#     compiled resources + binary manifest -> target/android/resources.ap_,
#     the APK that Robolectric loads (android_resource_apk in
#     src/test/resources/com/android/tools/test_config.properties).
#  Resources written for aapt2 get a few mechanical rewrites first (see fix_res).
#
# Usage: android-prepare.sh <basedir> <build-dir> <app-package> [<framework-res>]
#   <framework-res>: an APK, jar or folder with resources.arsc + AndroidManifest.xml
#   (default /usr/share/android-framework-res/framework-res.apk, API 29)
# Needs: bash, sed, unzip, aapt  (apt-get install -y aapt android-framework-res unzip)
set -euo pipefail

BASEDIR=$1
TARGET=$2
APP_PACKAGE=$3
FRAMEWORK_RES=${4:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
WORK=$TARGET/android
EXPLODED=$WORK/aar
GEN=$TARGET/generated-sources/r

die() { echo "android-prepare: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null || die "'$AAPT' not found: apt-get install -y aapt android-framework-res"
command -v unzip >/dev/null || die "unzip not found: apt-get install -y unzip"
[ -e "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found: apt-get install -y android-framework-res"
[ -f "$MANIFEST" ] || die "$MANIFEST not found"
[ -f "$WORK/aar-main.txt" ] || die "$WORK/aar-main.txt not found (maven-dependency-plugin build-classpath runs first)"

mkdir -p "$EXPLODED" "$TARGET/classes" "$TARGET/test-classes" "$GEN"

# fix_res <res-dir>: rewrite what aapt2 accepts and aapt v1 rejects.
fix_res() {
  [ -d "$1" ] || return 0
  # values: <attr name="android:x" format=".."/> in a declare-styleable is a
  #   redefinition for aapt v1 ("Attribute android:x has already been defined");
  #   <id name="x"/> is unknown to aapt v1 ("Found tag id where item is expected");
  #   <dimen>30%</dimen> is refused ("Fraction types not allowed"), <item type="dimen"> is not.
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
    -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  # layouts etc.: aapt v1 refuses @id/x before the @+id/x that declares it
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  # <macro> (material >= 1.9): replace every @macro/NAME by its text, drop the definitions
  local defs=$WORK/macros.sed files
  grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$1" \
    | sed -E 's%<macro name="([^"]*)">([^<]*)</macro>%s#@macro/\1([^A-Za-z0-9_]|$)#\2\\1#g%' > "$defs" || true
  if [ -s "$defs" ]; then
    files=$(grep -rlE '@macro/|<macro ' "$1" || true)
    for _ in 1 2; do echo "$files" | xargs -r sed -i -E -f "$defs"; done
    echo "$files" | xargs -r sed -i -E 's%<macro name="[^"]*">[^<]*</macro>%%g'
  fi
}

# explode <aar>: unpack the AAR once into $EXPLODED/<file name>; sets $dir
explode() {
  dir=$EXPLODED/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ] || [ "$1" -nt "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    fix_res "$dir/res"
    touch "$dir/.done"
  fi
}

# classes_into <dest>: unpack $dir's classes.jar and libs/*.jar into <dest>
classes_into() {
  local j
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$1"; fi
  done
}

list() { if [ -f "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
main_aars=$(list "$WORK/aar-main.txt")
test_aars=$(list "$WORK/aar-test.txt")

res_args=()
# the app's resources come first: with several -S, aapt v1 keeps the first definition
if [ -d "$APP_RES" ]; then
  rm -rf "$WORK/app-res"
  cp -r "$APP_RES" "$WORK/app-res"
  fix_res "$WORK/app-res"
  res_args+=(-S "$WORK/app-res")
fi
packages=()
n_main=0
for aar in $main_aars; do
  n_main=$((n_main + 1))
  explode "$aar"
  classes_into "$TARGET/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  # an R class for the library's package, unless its R.txt says it uses no resources
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && { [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; }; then
    packages+=("$pkg")
  fi
done
n_test=0
for aar in $test_aars; do
  case $'\n'"$main_aars"$'\n' in *$'\n'"$aar"$'\n'*) continue ;; esac
  n_test=$((n_test + 1))
  explode "$aar"
  classes_into "$TARGET/test-classes"
done
rm -f "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"

extra_args=()
if [ ${#packages[@]} -gt 0 ]; then
  extra_args+=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi
asset_args=()
if [ -d "$APP_ASSETS" ]; then asset_args+=(-A "$APP_ASSETS"); fi

# aapt writes every R.java anew; copy only changed ones so that an unchanged
# build does not recompile everything.
rm -rf "$WORK/r.tmp"
mkdir -p "$WORK/r.tmp"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$WORK/r.tmp" "${extra_args[@]}" \
  --output-text-symbols "$WORK" \
  -F "$WORK/resources.ap_.tmp"
mv -f "$WORK/resources.ap_.tmp" "$WORK/resources.ap_"
(cd "$WORK/r.tmp" && find . -name R.java) | while read -r f; do
  mkdir -p "$(dirname "$GEN/$f")"
  cmp -s "$WORK/r.tmp/$f" "$GEN/$f" || cp "$WORK/r.tmp/$f" "$GEN/$f"
done
echo "android-prepare: $n_main AARs -> target/classes, $n_test test AARs -> target/test-classes," \
     "R for $APP_PACKAGE + $(printf '%s\n' "${packages[@]}" | sort -u | grep -c .) library packages," \
     "$WORK/resources.ap_ (framework: $FRAMEWORK_RES)"
