// Stand-in for YACL's ControllerBuilder: how an option's value is read from typed text and shown.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
	/** The value for the text, or null when the controller cannot read it. */
	T parse(String text);

	default String format(T value) {
		return String.valueOf(value);
	}
}
