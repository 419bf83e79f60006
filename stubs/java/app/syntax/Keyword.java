package app.syntax;

/** Stand-in for the keyword token of another version's syntax highlighting (made-up name). */
public interface Keyword extends Token {
}
