package app.syntax;

/** Stand-in for a token type of another version's syntax highlighting (made-up name): IndexedFunction kind 0 filters tokens to keywords. */
public interface Token {
}
