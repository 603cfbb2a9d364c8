#!/usr/bin/env bash
# Compiles Kotlin with kotlin-compiler-embeddable, the build the synthetic-views plugin is made for.
# Arguments: the local Maven repository, the output folder, the class path, then compiler
# arguments and source folders (folders that don't exist are skipped).
set -euo pipefail
repo=$1 out=$2 classpath=$3
shift 3
v=1.7.21
k=$repo/org/jetbrains/kotlin
compiler=$k/kotlin-compiler-embeddable/$v/kotlin-compiler-embeddable-$v.jar:$k/kotlin-stdlib/$v/kotlin-stdlib-$v.jar
compiler+=:$k/kotlin-script-runtime/$v/kotlin-script-runtime-$v.jar:$k/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar
compiler+=:$k/kotlin-daemon-embeddable/$v/kotlin-daemon-embeddable-$v.jar
compiler+=:$repo/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar
compiler+=:$repo/org/jetbrains/annotations/13.0/annotations-13.0.jar
args=()
for a in "$@"; do
  case $a in
    -*|plugin:*) args+=("$a") ;;
    *) [ -d "$a" ] && args+=("$a") ;;
  esac
done
# android-all keeps the platform's @Nullable marks, which the SDK's android.jar leaves to lint: ignore
# them as a build against the SDK does.
# Kotlin skips classes in its own output folder, where the AARs' classes are: compile beside it, then
# copy the result in.
tmp=$out-kotlin
rm -rf "$tmp" && mkdir -p "$tmp" "$out"
java -Xmx3g -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
  -jvm-target 1.8 -Xskip-metadata-version-check -module-name pan \
  -Xnullability-annotations=@android.annotation:ignore -d "$tmp" -cp "$classpath" "${args[@]}"
cp -r "$tmp"/. "$out"/
