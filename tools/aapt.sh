#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes) and makes R for the app and
# its libraries with Debian's aapt. Arguments: the build folder, the resource package to write.
set -euo pipefail
target=$1
apk=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r"
res=()
packages=(com.zenrofen.base com.zenrofen.base.impl.json com.luck.picture.lib com.shuyu.gsyvideoplayer)
for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  if [ ! -e "$dir/.unpacked" ]; then
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      # Some AARs ship an empty classes.jar, which unzip reports as an error.
      [ -s "$jar" ] && { unzip -qqo "$jar" -d "$target/classes" -x META-INF/MANIFEST.MF || true; }
    done
    # aapt v1 wants <item type="id"> where newer AARs write <id>.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$apk" --extra-packages "$extra"
# The tree already holds the Manifest class that aapt writes for the app's permissions.
rm -f "$target/generated-sources/r/net/ralberen/pan/Manifest.java"
