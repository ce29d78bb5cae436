#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unzips the AARs that Maven copied to
# target/aars (their classes into target/classes), links the app's and the libraries' resources
# with Debian's aapt (R for every package, and the resource package), and writes the file by
# which Robolectric finds that package and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
    SUDO=$([ "$(id -u)" = 0 ] || echo sudo)
    $SUDO apt-get update -q && $SUDO apt-get install -y -q aapt android-framework-res
fi

T=$PWD/target
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r"
res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$T/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Three spellings that Debian's older aapt does not read.
        find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e \
            's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
             s#<attr\b[^>]*name="android:[^>]*>#$& =~ s/\s+format="[^"]*"//r#ge' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res \
    "${res_args[@]}" --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I "$FRAMEWORK" -F "$T/resources.ap_"

cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.norsanor.name
EOF
