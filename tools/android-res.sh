#!/usr/bin/env bash
# Android resource step of the Maven build (antrun runs it in generate-sources, cwd = project root).
#  1. AARs copied by maven-dependency-plugin to target/aar/{main,test}: unpack; classes.jar (+ libs/*.jar)
#     -> target/classes (main) or target/test-classes (test-only); patch aapt2-only syntax in their res/
#  2. target/res-public/values/public.xml from the committed R.java, so aapt assigns exactly those ids
#  3. Debian's aapt (aapt1): app res + every AAR res + src/main/assets (Robolectric's binary resources read the
#     assets from this apk) -> target/resources.ap_ + an R.java per library package;
#     aapt's R.java of the app package is moved aside: the committed R.java is compiled instead
#  4. com/android/tools/test_config.properties for Robolectric
set -euo pipefail
T=target
MANIFEST=src/main/AndroidManifest.xml
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
R_JAVA=src/main/java/${PKG//.//}/R.java
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need Debian's aapt + android-framework-res: apt-get install aapt android-framework-res" >&2; exit 1; }

# 1. AARs (copied by maven-dependency-plugin to target/aar/{main,test}/*.aar): unpack, classes -> class dirs
for scope in main:classes test:test-classes; do
  s=${scope%%:*} out=$T/${scope#*:}
  mkdir -p "$out"
  for aar in "$T/aar/$s"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"
    unzip -qo "$aar" classes.jar 'libs/*.jar' 'res/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null || [ $? -eq 11 ]
    # aapt2-only syntax -> aapt1: <id name=x/> ; format= on an android: attr inside declare-styleable
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # aapt2 <macro>: inline every @macro/x, drop the definitions
    if grep -rq '<macro ' "$d/res" 2>/dev/null; then
      grep -rho '<macro name="[^"]*">[^<]*</macro>' "$d/res" \
        | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([^A-Za-z0-9_])|\2\\1|g#' > "$d.macros.sed"
      echo 's#<macro name="[^"]*">[^<]*</macro>##g' >> "$d.macros.sed"
      find "$d/res" -name '*.xml' -exec sed -i -E -f "$d.macros.sed" {} +
    fi
    # resources for API 30+ may use framework attrs that API 29 framework-res lacks: drop them (fall back to <= v29)
    rm -rf "$d"/res/*-v3[0-9]
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
  done
done

# 2. public.xml from R.java (R field a_b may be resource a.b: map back using the names defined in the res dirs).
#    Only resources defined in src/main/res or a library's res get a public id: the others come in with their parts.
mkdir -p "$T/res-public/values"
RES_DIRS=(src/main/res "$T"/aar/main/*/res)
{ for d in "${RES_DIRS[@]}"; do
    [ -d "$d" ] || continue
    cat "$d"/values*/*.xml 2>/dev/null | tr '\n' ' ' | grep -oE '<(string|color|dimen|style|array|string-array|integer-array|bool|integer|item)( [a-z:]+="[^"]*")* ?/?>' \
      | sed -E 's/^<(string-array|integer-array)/<array/' \
      | sed -nE 's/^<item .*name="([^"]*)".*type="([^"]*)".*/\2 \1/p; s/^<item .*type="([^"]*)".*name="([^"]*)".*/\1 \2/p; s/^<(string|color|dimen|style|array|bool|integer) .*name="([^"]*)".*/\1 \2/p' || true
    find "$d" -mindepth 2 -maxdepth 2 -type f ! -path '*/values*' | sed -E 's#.*/([a-z]+)(-[^/]*)?/([^/.]+)(\.9)?\.[a-z]+$#\1 \3#'
  done; echo '#R'; cat "$R_JAVA"; } | awk '
  BEGIN { print "<resources>" }
  /^#R$/ { r = 1; next }
  !r { k = $2; gsub(/[.:]/, "_", k); def[$1 "/" k] = $2; next }
  match($0, /class [A-Za-z_]+/) { type = substr($0, RSTART + 6, RLENGTH - 6) }
  type != "styleable" && match($0, /int [A-Za-z0-9_]+ *= *[0-9]+/) {
    split(substr($0, RSTART + 4, RLENGTH - 4), a, / *= */)
    if (type != "id" && !((type "/" a[1]) in def)) next
    n = (type == "id") ? a[1] : def[type "/" a[1]]
    if (type != "attr" && int(a[2] / 65536) % 256 == 1) {   # aapt1 aborts: "First type is not attr!"
      printf "R.%s.%s = 0x%08x: aapt1 needs type 0x01 for attr; renumber R.%s to a free type id\n", type, a[1], a[2], type > "/dev/stderr"; bad = 1
    }
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, n, a[2]
  }
  END { print "</resources>"; exit bad }' > "$T/res-public/values/public.xml"

# declare every id up front: aapt1 rejects a forward @id/x (before its @+id/x in a layout),
# and a public id of R.java that no layout creates
{ grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$T"/aar/main/*/res 2>/dev/null | sed 's#@+id/##'
  sed -n 's/.*type="id" name="\([^"]*\)".*/\1/p' "$T/res-public/values/public.xml"; } | sort -u \
  | sed -E 's#(.*)#  <item type="id" name="\1"/>#' | { echo '<resources>'; cat; echo '</resources>'; } > "$T/res-public/values/ids.xml"

# 3. aapt
res=(-S "$T/res-public" -S src/main/res)
pkgs=()
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${res[@]}" -A src/main/assets \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
mv "$T/generated-sources/r/${PKG//.//}/R.java" "$T/aapt-app-R.java.txt"
# android:lStar (API 31) is unknown to API 29 framework-res: alias the field androidx.core reads to app:lStar
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's/^([[:space:]]*public static (final )?int )ColorStateListItem_lStar( *= *[0-9]+;)/&\n\1ColorStateListItem_android_lStar\3/' {} +

# 4. Robolectric: resource apk + manifest + package
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=$PKG
EOP
