package functions;

/** Stand-in for Kotlin's Function1 (a made-up name used for item actions): same type as v2.c_2. */
public interface FolderAction extends fn.OneArgFunction {
}
