#!/bin/sh -e
# Builds on stubs/, then checks each job.
javac -encoding UTF-8 -d target/classes -sourcepath stubs $(find src/main/java -name '*.java')
cp src/main/resources/plugin.yml target/classes
printf 'Alex /gm1\nSteve /gm1\nAlex /help\nSteve /gm9\n' | java -cp target/classes org.bukkit.Bukkit Alex | tee target/out
n=$(grep -c -e '^CONSOLE: .*Deaktiviert' -e '^Alex is in CREATIVE$' -e '^Steve: /gm1$' -e '^Alex: .*/gm3: ' -e '^Steve: .*/gm9 ' target/out || :)
echo "$n passed, $((5 - n)) failed"
[ "$n" = 5 ]
