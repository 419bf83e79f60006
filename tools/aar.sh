#!/usr/bin/env bash
# Maven puts no AAR on a class path: this takes each AAR's classes into the output folder, and
# makes the resource table and the R classes of the app and of the AARs it uses with Debian's aapt.
# Usage: tools/aar.sh <aar dir> <classes dir> <R sources dir> <resources.ap_> <framework-res.apk>
set -euo pipefail
aars=$1 classes=$2 rdir=$3 apk=$4 framework=$5
root=$(pwd)
mkdir -p "$classes" "$rdir"
res=() packages=()
cd "$aars"
for a in *.aar; do
    d=${a%.aar}
    unzip -qo "$a" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.version' -d "$classes"
    # Compose's own resources are not used by the stand-ins; aapt 1 cannot read them.
    case $d in material3*|runtime-android*) continue ;; esac
    [ -d "$d/res" ] || continue
    # aapt 1 knows <item type="id"> but not <id>, and its framework lacks android:lStar (API 31).
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g; /android:lStar\b/d' {} +
    res+=(-S "$aars/$d/res")
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
cd "$root"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$rdir" -F "$apk"
