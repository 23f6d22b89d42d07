#!/usr/bin/env bash
# Links the app's resources with the AARs' (unpacked by ../libs) through Debian's aapt: it writes
# target/resources.ap_ (what Robolectric reads), the R classes of each library package, and the
# test_config.properties that points Robolectric at them. The checked-in com/brarira/tycon/R.java
# stays the app's R: the build fails when one of its ids differs from aapt's.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
out=$app/target
aars=$root/libs/target/aars
gen=$out/generated-sources/r
rm -rf "$gen" "$out/aapt"
mkdir -p "$gen" "$out/aapt" "$out/assets" "$out/test-classes/com/android/tools"

res=(-S "$root/src/main/res")
for d in "$aars"/*/res; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --non-constant-id -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -J "$out/aapt" --output-text-symbols "$out/aapt" -F "$out/resources.ap_"
symbols=$out/aapt/R.txt

# The checked-in ids must be the ones aapt gave.
awk '/static final class/ { type = $5 } /public static int/ { sub(/;/, "", $6); print "int", type, $4, $6 }' \
  "$root/src/main/java/com/brarira/tycon/R.java" | sort > "$out/aapt/checked-in.txt"
missing=$(sort "$symbols" | comm -23 "$out/aapt/checked-in.txt" -)
if [ -n "$missing" ]; then
  echo "resources.sh: these ids of R.java differ from aapt's:" >&2
  echo "$missing" >&2
  exit 1
fi

# Each library package gets an R with the names of its own R.txt and the values aapt gave them.
for txt in "$aars"/*/R.txt; do
  [ -s "$txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$(dirname "$txt")/AndroidManifest.xml" | cut -d'"' -f2)
  echo "$pkg $txt"
done | sort | awk '{ files[$1] = files[$1] " " $2 } END { for (p in files) print p files[p] }' |
while read -r pkg files; do
  dir=$gen/${pkg//.//}
  mkdir -p "$dir"
  # shellcheck disable=SC2086
  sort -u $files | awk -v pkg="$pkg" -v symbols="$symbols" '
    BEGIN {
      while ((getline line < symbols) > 0) {
        split(line, f, " "); value[f[2] " " f[3]] = substr(line, index(line, f[3]) + length(f[3]) + 1)
      }
    }
    {
      key = $2 " " $3
      # android:lStar (API 31) is stripped for aapt; its index falls back to the app attribute lStar.
      if (!(key in value)) { alt = key; sub(/_android_/, "_", alt); if (alt in value) key = alt; else next }
      decl = $1 == "int[]" ? "int[]" : "int"
      body[$2] = body[$2] "    public static " decl " " $3 " = " value[key] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in body) print "  public static final class " t " {\n" body[t] "  }"
      print "}"
    }' > "$dir/R.java"
done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_custom_package=com.brarira.tycon
PROPS
