/*
 * Stand-in for the Cocos2d-x game library libcocos2dcpp.so (the engine is not rebuilt): each
 * native method of com.belrivia.rummy.game.Rummy prints what it received, as one line on Java's
 * System.out, and does nothing else.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *name, const char *args)
{
	char line[65536];
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system, (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	snprintf(line, sizeof line, "engine: %s(%s)", name, args);
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

static void sayString(JNIEnv *env, const char *name, jstring s)
{
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	say(env, name, c);
	(*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_InitialGameData(JNIEnv *env, jclass cls, jstring dataIni)
{
	sayString(env, "InitialGameData", dataIni);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_InitialTournamentGameData(JNIEnv *env, jclass cls, jstring dataIni)
{
	sayString(env, "InitialTournamentGameData", dataIni);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_startGamePlay(JNIEnv *env, jclass cls)
{
	say(env, "startGamePlay", "");
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_onServerConnectedtoJNI(JNIEnv *env, jclass cls, jstring dataIni)
{
	sayString(env, "onServerConnectedtoJNI", dataIni);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_serverConnectionErrortoJNI(JNIEnv *env, jclass cls, jstring dataIni)
{
	sayString(env, "serverConnectionErrortoJNI", dataIni);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_MessageRecieved(JNIEnv *env, jclass cls, jstring dataIni)
{
	sayString(env, "MessageRecieved", dataIni);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_dialogButtonClick(JNIEnv *env, jclass cls, jint index, jstring message)
{
	char args[65536];
	const char *c = (*env)->GetStringUTFChars(env, message, NULL);
	snprintf(args, sizeof args, "%d, %s", (int) index, c);
	say(env, "dialogButtonClick", args);
	(*env)->ReleaseStringUTFChars(env, message, c);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_exitGamePlay(JNIEnv *env, jclass cls)
{
	say(env, "exitGamePlay", "");
}
