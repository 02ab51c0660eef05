/*
 * Stand-in for the managed runtime's native library, which cannot be had here. Runtime.register
 * binds each native method named in a peer's method table to a libffi closure of its own, built
 * from the entry's JNI signature. When Java calls the method, the closure boxes the arguments and
 * hands the object, the entry's handler and the arguments to the managed side's stand-in,
 * managed.ManagedRuntime. TypeManager's activation goes to the same class.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

struct entry {
	ffi_cif cif;
	ffi_type *types[256];
	char kinds[254];
	int argc;
	jstring handler;
};

static jclass managed;

static jclass host (JNIEnv *env)
{
	if (!managed)
		managed = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "managed/ManagedRuntime"));
	return managed;
}

static jmethodID method (JNIEnv *env, const char *name, const char *sig)
{
	return (*env)->GetStaticMethodID (env, host (env), name, sig);
}

static jobject box (JNIEnv *env, const char *name, const char *sig, jvalue v)
{
	jclass c = (*env)->FindClass (env, name);
	return (*env)->CallStaticObjectMethodA (env, c, (*env)->GetStaticMethodID (env, c, "valueOf", sig), &v);
}

static void relay (ffi_cif *cif, void *ret, void **args, void *data)
{
	struct entry *e = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobjectArray boxed = (*env)->NewObjectArray (env, e->argc, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < e->argc; i++) {
		void *a = args[i + 2];
		jobject v;
		switch (e->kinds[i]) {
		case 'Z': v = box (env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", (jvalue) { .z = *(jboolean *) a }); break;
		case 'I': v = box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", (jvalue) { .i = *(jint *) a }); break;
		case 'J': v = box (env, "java/lang/Long", "(J)Ljava/lang/Long;", (jvalue) { .j = *(jlong *) a }); break;
		default: v = *(jobject *) a;
		}
		(*env)->SetObjectArrayElement (env, boxed, i, v);
	}
	(*env)->CallStaticVoidMethod (env, host (env), method (env, "invoke", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)V"), *(jobject *) args[1], e->handler, boxed);
}

/* Builds the closure for one entry: name:signature:handler:invoker type. */
static void *bind (JNIEnv *env, char *sig, const char *handler)
{
	struct entry *e = calloc (1, sizeof *e);
	e->types[0] = e->types[1] = &ffi_type_pointer;
	for (char *p = sig + 1; *p != ')'; p++) {
		ffi_type *t = &ffi_type_pointer;
		e->kinds[e->argc] = *p;
		if (*p == 'Z')
			t = &ffi_type_uint8;
		else if (*p == 'I')
			t = &ffi_type_sint32;
		else if (*p == 'J')
			t = &ffi_type_sint64;
		while (*p == '[')
			p++;
		if (*p == 'L')
			p = strchr (p, ';');
		e->types[2 + e->argc++] = t;
	}
	e->handler = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, handler));
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_cif (&e->cif, FFI_DEFAULT_ABI, e->argc + 2, &ffi_type_void, e->types);
	ffi_prep_closure_loc (closure, &e->cif, relay, e, code);
	return code;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *env, jclass runtime, jstring managedType, jclass nativeClass, jstring methods)
{
	const char *utf = (*env)->GetStringUTFChars (env, methods, NULL);
	char *table = strdup (utf);
	(*env)->ReleaseStringUTFChars (env, methods, utf);
	JNINativeMethod natives[64];
	int n = 0;
	for (char *line = table, *end; (end = strchr (line, '\n')); line = end + 1) {
		*end = '\0';
		char *sig = strchr (line, ':');
		*sig++ = '\0';
		char *handler = strchr (sig, ':');
		*handler++ = '\0';
		*strchr (handler, ':') = '\0';
		natives[n++] = (JNINativeMethod) { line, sig, bind (env, sig, handler) };
	}
	if ((*env)->RegisterNatives (env, nativeClass, natives, n) == 0)
		(*env)->CallStaticVoidMethod (env, host (env), method (env, "register", "(Ljava/lang/String;Ljava/lang/String;)V"), managedType, methods);
	free (table);
}

JNIEXPORT void JNICALL Java_mono_android_TypeManager_n_1activate (JNIEnv *env, jclass typeManager, jstring typeName, jstring sig, jobject instance, jobjectArray parameterList)
{
	(*env)->CallStaticVoidMethod (env, host (env), method (env, "activate", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)V"), typeName, sig, instance, parameterList);
}
