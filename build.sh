#!/usr/bin/env bash
set -eu
npm install
mvn -q dependency:copy-dependencies
cap=../node_modules/@capacitor/android/capacitor/src/main
cd target
mkdir -p classes res
packages=
for aar in dependency/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$name"
  unzip -qo "$name/classes.jar" -d classes
  packages+=:$(grep -o 'package="[^"]*' "$name/AndroidManifest.xml" | cut -c10-)
done
n=0
for dir in */res "$cap/res" ../src/main/res; do
  aapt2 compile --dir "$dir" -o res/$((n += 1)).zip
done
aapt2 link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets \
  -A "$cap/assets" -o app.ap_ --java gen --custom-package com.getcapacitor.android res/*.zip \
  --extra-packages "${packages#:}"
javac -nowarn -d classes -cp 'classes:dependency/*' $(find "$cap/java" gen -name '*.java')
cd ..
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
