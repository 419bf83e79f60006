package tasks;

/** Stand-in for a Runnable posted to a Handler by a coroutine dispatcher (a made-up name). */
public interface PostedTask extends Runnable {
}
