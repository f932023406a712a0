#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied the
# AAR files to $TARGET/aar/main/*.aar (compile scope) and $TARGET/aar/test/*.aar (test scope).
#  -. copies src/main/java to $MAIN_SRC, less the files listed in build/not-built.txt
#  0. unzips each AAR to $TARGET/aar/{main,test}-x/<name>/
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes or target/test-classes
#  2. runs aapt v1 over the app's res + every AAR's res: R.java for the app package and
#     for each library package (--extra-packages), and the resource package target/resources.ap_
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${MAIN_SRC:?}" "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"

MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
GEN="$TARGET/generated-sources/aapt"
AP="$TARGET/resources.ap_"

# -. the sources that are built (not-built.txt: one path under src/main/java a line, # comments)
rm -rf "$MAIN_SRC" && mkdir -p "$MAIN_SRC"
cp -r "$BASEDIR/src/main/java/." "$MAIN_SRC/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASEDIR/build/not-built.txt" | { grep -v '^$' || true; } | while read -r f; do
  rm -f "$MAIN_SRC/$f"
done

# 0. unzip the AARs
for scope in main test; do
  rm -rf "$TARGET/aar/$scope-x"; mkdir -p "$TARGET/aar/$scope-x"
  for f in "$TARGET/aar/$scope"/*.aar; do
    if [ -f "$f" ]; then unzip -qo "$f" -d "$TARGET/aar/$scope-x/$(basename "$f" .aar)"; fi
  done
done

# 1. classes
unjar_all() { # $1 = unpacked-aar root, $2 = class output dir
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  for aar in "$1"/*/; do
    for j in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unjar_all "$TARGET/aar/main-x" "$TARGET/classes"
unjar_all "$TARGET/aar/test-x" "$TARGET/test-classes"

# 2. resources
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for aar in "$TARGET"/aar/main-x/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkgs+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt v1 does not know the <id name="x"/> shorthand (lifecycle-runtime 2.3.x uses it)
    { grep -rlE '<id name="[^"]*"[[:space:]]*/>' "$aar/res" 2>/dev/null || true; } | while read -r f; do
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$f"
    done
    res_args+=(-S "$aar/res")
  fi
done
# own packages that import an R of their own (build/r-packages.txt); the R classes kept in the tree are not listed
pkgs+=($(sed -e 's/#.*//' "$BASEDIR/build/r-packages.txt"))
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

rm -rf "$GEN" && mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$AP"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R classes, $AP ($(stat -c %s "$AP") bytes)"
