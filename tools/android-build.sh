#!/usr/bin/env bash
# Build step run by Maven in generate-sources (exec-maven-plugin), after maven-dependency-plugin has
# copied the AARs into target/aars/{main,test}:
#  1. each AAR's classes.jar (and libs/*.jar) is unpacked into target/classes (test-only AARs into
#     target/test-classes), where kotlinc, javac and surefire find them;
#  2. Debian's aapt builds the app's R and every library's R (one set of ids) into
#     target/generated-sources/r, and the resources Robolectric reads into target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # AAR folder, classes folder
    mkdir -p "$2"
    [ "$2/.aars" -nt pom.xml ] && [ "$2/.aars" -nt "$0" ] && return
    for aar in "$1"/*.aar; do
        x=$T/aar/$(basename "$aar" .aar)
        rm -rf "$x" && mkdir -p "$x" && unzip -q -o "$aar" -d "$x"
        for jar in "$x"/classes.jar "$x"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    done
    touch "$2/.aars"
}
unpack "$T/aars/main" "$T/classes"
unpack "$T/aars/test" "$T/test-classes"

# Library resources, made readable for aapt v1 and the API 29 framework-res.apk: android:lStar (API 31)
# is dropped, aapt2's short <id name="x"/> becomes <item type="id" .../>.
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/generated-sources/r"
res=() packages=()
for aar in "$T"/aars/main/*.aar; do
    x=$T/aar/$(basename "$aar" .aar)
    [ -s "$x/R.txt" ] || continue
    if [ -d "$x/res" ]; then
        cp -r "$x/res" "$T/aar-res/$(basename "$x")"
        res+=(-S "$T/aar-res/$(basename "$x")")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
done
find "$T/aar-res" -name '*.xml' -exec sed -i -e '/name="android:lStar"/d' -e 's/ android:lStar="[^"]*"//' \
    -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res[@]}" -J "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$T/resources.ap_"

# androidx.core still reads R.styleable.ColorStateListItem_android_lStar: alias it to the app attribute.
find "$T/generated-sources/r" -name R.java -exec sed -i \
    's/^\(\s*public static \(final \)\?int ColorStateListItem_\)lStar\(\s*=.*\)$/&\n\1android_lStar\3/' {} +
