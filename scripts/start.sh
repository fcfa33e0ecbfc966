#!/usr/bin/env bash
# Starts the app: builds it, then runs it under Robolectric from its manifest (MyApplication, then
# the launcher activity) against the stand-in server; commands on standard input stand in for a finger.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test < /dev/null > /dev/null
exec java -Duser.timezone=Asia/Shanghai -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.lang.ref=ALL-UNNAMED --add-opens java.base/java.util=ALL-UNNAMED -Djdk.net.hosts.file=src/test/hosts -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" \
    org.junit.runner.JUnitCore com.tt.travel_and_driver.AppLauncher
