#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies put in target/aars: its classes (classes.jar, libs/*.jar)
# go into target/classes; its res/, R.txt and manifest stay in target/aars/<name>/ for aapt, with
# the fixes that Debian's aapt (v1, framework API 29) needs.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes
for aar in aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qqo "$jar" -x module-info.class 'META-INF/versions/*' META-INF/MANIFEST.MF -d classes 2>/dev/null || [ $? -eq 11 ]
  done
  [ -d "$dir/res" ] || continue
  # Folders for API 30 and up name attributes that framework API 29 lacks.
  find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "$dir/res" -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" \(name="android:\)#<attr \1#g' \
    -e 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item type="dimen" name="\1">\2</item>#g' \
    -e 's# android:lStar="[^"]*"##g' -e '/<attr name="android:lStar"/d' -e '/<item name="android:lStar"/d' {} +
  # Layouts may name an @id before the file that declares it: declare each one in this folder.
  declared=$(cat "$dir"/res/values*/*.xml 2>/dev/null | grep -E 'type="id"' | grep -oE 'name="[A-Za-z0-9_]+"' | cut -d'"' -f2 | sort -u || true)
  ids=$(grep -rhoE '"@id/[A-Za-z0-9_]+' "$dir/res" | cut -d/ -f2 | sort -u | comm -23 - <(echo "$declared") || true)
  if [ -n "$ids" ]; then
    mkdir -p "$dir/res/values"
    { echo '<resources>'; printf '  <item type="id" name="%s"/>\n' $ids; echo '</resources>'; } > "$dir/res/values/forward_ids.xml"
  fi
done
