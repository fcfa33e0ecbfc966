#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path and runs
# Debian's aapt on the app's resources and the AARs' resources, giving target/resources.ap_ (read by
# Robolectric) and the R classes of the app and of each library package.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes" "$target/test-classes" "$target/aar-unpacked" "$target/generated-sources/r"

unpack() { # aar, classes dir
    local aar=$1 classes=$2 dir
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' > /dev/null 2>&1 || true
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 reads neither aapt2's <id name=""/> nor the API 31 attr android:lStar
            find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        fi
        touch "$dir/.done"
    fi
    [ -d "$dir/res" ] && echo "$dir"
    return 0
}

res_args=() packages=()
for aar in "$target"/aar/*.aar; do
    dir=$(unpack "$aar" "$target/classes")
    [ -n "$dir" ] || continue
    res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$target"/aar-test/*.aar; do
    unpack "$aar" "$target/test-classes" > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
app_r="$target/generated-sources/r/com/tt/travel_and_driver/R.java"
old_r=$(cat "$app_r" 2>/dev/null || true)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" \
    "${assets[@]}" -m -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
# javac inlines R's constants: when the ids changed, the app's classes are compiled anew
if [ "$old_r" != "$(cat "$app_r")" ]; then
    rm -rf "$target/classes/com/tt/travel_and_driver" "$target/test-classes/com/tt/travel_and_driver"
fi
# R is compiled here: the given src/main/java/.../R.java stays out of the main compile, by name
javac -nowarn -encoding UTF-8 -d "$target/classes" $(find "$target/generated-sources/r" -name '*.java')
