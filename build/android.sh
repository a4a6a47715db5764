#!/usr/bin/env bash
# Does by hand what the Android Gradle plugin would: unpacks the aars (classes into
# target/classes, resources for aapt), makes their values readable by Debian's aapt (v1) and runs
# aapt to write R for the app and every library package, and the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r"
packages=()
res=()
for aar in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            # unzip exits 11 when a jar has no META-INF to leave out
            [ ! -f "$jar" ] || unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
        done
        if [ -d "$d/res" ]; then
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"#\1#g' \
                -e 's#(<attr)\s+format="[^"]*"([^>]*name="android:)#\1\2#g' {} +
        fi
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res \
    "${res[@]}" "${assets[@]}" --auto-add-overlay --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$T/ninegridapp.ap_"
