# Packages src/main/res under R.java's ids; takes the android-all jar and the androidx.test monitor AAR.
set -e
mkdir -p target/ids/values target/monitor
awk 'BEGIN { print "<resources>" } / class /{ t = $5 } / int /{ printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, $4, $6 } END { print "</resources>" }' \
  src/main/java/com/calrodor/sigeintesudmobile/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -I "$1" -S target/ids -S src/main/res --auto-add-overlay -F target/res.apk
cd target/monitor && jar xf "$2" classes.jar
