#!/bin/bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes on the class path and
# makes R.java and the resource apk with Debian's aapt (shared/BUILD.md). Argument: target folder.
set -e
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
# Library packages whose classes use their own R.
packages=androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.databinding.library.baseAdapters:androidx.databinding.library:androidx.fragment:com.liulishuo.filedownloader:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:com.google.android.material:androidx.media:com.google.android.gms.common:androidx.recyclerview:com.makeramen.roundedimageview:androidx.savedstate:androidx.transition:androidx.viewpager2

unpack() { # $1 aar folder, $2 classes folder
  for aar in "$1"/*/*.aar; do
    [ -e "$aar" ] || continue
    dir=$(dirname "$aar")
    if [ ! -e "$dir/.unpacked" ]; then
      (cd "$dir" && unzip -qo "$(basename "$aar")")
      mkdir -p "$2"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
      done
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's/<id name=/<item type="id" name=/g' \
          -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
          -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
      fi
      touch "$dir/.unpacked"
    fi
  done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

out=$target/generated-sources/r
stamp=$target/resources.ap_
if [ -e "$stamp" ] && [ -z "$(find pom.xml src/main/AndroidManifest.xml src/main/res src/main/assets "$target/aars/main" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
args=()
for res in "$target"/aars/main/*/res; do
  args+=(-S "$res")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$out"
mkdir -p "$out"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${args[@]}" "${assets[@]}" --extra-packages "$packages" \
  -J "$out" -F "$stamp.tmp"
mv "$stamp.tmp" "$stamp"
