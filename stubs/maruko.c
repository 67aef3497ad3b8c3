/*
 * Stand-in for the game's libmaruko, whose source is not here: stringFromJNI returns a
 * placeholder, not the game's own string.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_weibo_game_maruko_MainActivity_stringFromJNI(JNIEnv *env, jobject thiz)
{
	return (*env)->NewStringUTF(env, "libmaruko-placeholder");
}
