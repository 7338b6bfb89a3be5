#!/bin/sh -e
mvn test-compile
M=~/.m2/repository
awk '/class/ {t = $5} / int / {if (t == "style") gsub(/e_/, "e.", $4); printf "com.sellerex.books24752:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/sellerex/books24752/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
cd target/test-classes && jar xf $M/androidx/test/monitor/*/*.aar classes.jar && jar xf classes.jar && cd ../..
mvn test "$@"
