#!/usr/bin/env bash
# The Android steps that Maven has no plugin for here, run at generate-sources (pom.xml):
#  1. every AAR's classes.jar and libs/*.jar onto the class path (unpacked into target/classes);
#  2. the source tree that is built: src/main/java less the files not yet built (argument 1,
#     one glob a line) and less the first commit's R*.java (aapt2's R is the one copy);
#  3. aapt2: the app's res and every AAR's res compiled and linked into the resource apk that
#     Robolectric loads, writing R.java for the app and for each library package;
#  4. com/android/tools/test_config.properties, which points Robolectric at that apk.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
excluded=${1:-}
aars=$target/aars

# 1. classes of the AARs (Maven copies the .aar files to target/aar-files)
mkdir -p "$target/classes" "$aars"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$aars/$name" ] || unzip -qo "$aar" -d "$aars/$name"
done
for dir in "$aars"/*/; do
  # each AAR's classes once (target/classes is emptied by mvn clean, and the stamp with it)
  stamp=$target/classes/.aar-$(basename "$dir")
  [ -f "$stamp" ] && continue
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' -d "$target/classes" 2>/dev/null
  done
  touch "$stamp"
done

# 2. the built source tree (symbolic links into src/main/java)
src=$base/src/main/java
out=$target/build-src
rm -rf "$out"; mkdir -p "$out"
patterns=()
while IFS= read -r line; do
  line=$(echo "$line" | xargs)
  [ -n "$line" ] && patterns+=("$line")
done <<< "$excluded"
# A line of the list names a file, a folder (the files directly in it) or folder/** (all below it).
excluded_file() {
  local f=$1 dir=${1%/*} p
  for p in "${patterns[@]+"${patterns[@]}"}"; do
    case "$p" in
      */\*\*) [[ $f == "${p%\*\*}"* ]] && return 0 ;;
      *) [[ $f == "$p" || $dir == "${p%/}" ]] && return 0 ;;
    esac
  done
  return 1
}
(cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while IFS= read -r f; do
  # the first commit's R files, and pieces (A.2.kt) whose class stands whole in A.kt
  case "$f" in com/galnozo/soullink/R.java|*.[0-9].java|*.[0-9].kt) continue;; esac
  excluded_file "$f" && continue
  mkdir -p "$out/${f%/*}"
  ln -s "$src/$f" "$out/$f"
done

# 3. resources
aapt=$target/aapt
gen=$target/generated-sources/r
mkdir -p "$aapt/compiled" "$gen"
libs=(); packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  zip=$aapt/compiled/$name.zip
  [ -f "$zip" ] || aapt2 compile --dir "$dir/res" -o "$zip"
  libs+=(-R "$zip"); packages+=("$pkg")
done
app_zip=$aapt/compiled/app.zip
rm -f "$app_zip"
if [ -d "$base/src/main/res" ]; then
  # Data-binding layouts (<layout> with <data>) are turned into plain layouts, as the data
  # binding compiler does: the binding classes in the tree do the binding.
  app_res=$aapt/res
  rm -rf "$app_res"; cp -r "$base/src/main/res" "$app_res"
  python3 - "$app_res" <<'PY'
import pathlib, re, sys
for p in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    s = p.read_text()
    m = re.search(r'<layout\b([^>]*)>', s)
    if not m:
        continue
    ns = ' '.join(re.findall(r'xmlns:\w+="[^"]*"', m.group(1)))
    body = s[m.end():s.rindex('</layout>')]
    body = re.sub(r'<data\b.*?</data>|<data\b[^>]*/>', '', body, flags=re.S).lstrip()
    body = re.sub(r'^(<!--.*?-->\s*)*<([\w.]+)', lambda r: r.group(0) + ' ' + ns, body, count=1, flags=re.S)
    p.write_text(s[:m.start()] + body)
PY
  aapt2 compile --dir "$app_res" -o "$app_zip"
fi
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
link=(aapt2 link -o "$aapt/resources.ap_" -I "$aapt/aapt-framework.jar"
  --manifest "$base/src/main/AndroidManifest.xml" "${libs[@]}" --auto-add-overlay
  --java "$gen" --extra-packages "$extra" --no-version-vectors -A "$base/src/main/assets")
[ -f "$app_zip" ] && link+=("$app_zip")
"${link[@]}"

# 4. Robolectric's pointer to the resources
props=$target/test-classes/com/android/tools
mkdir -p "$props" "$base/src/main/assets"
cat > "$props/test_config.properties" <<PROPS
android_resource_apk=$aapt/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.galnozo.soullink
PROPS
