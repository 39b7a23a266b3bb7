// Stand-in for YACL's TickBoxControllerBuilder: a tick box, true or false.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class TickBoxControllerBuilder implements ControllerBuilder<Boolean> {
	public static TickBoxControllerBuilder create(Option<Boolean> option) {
		return new TickBoxControllerBuilder();
	}

	@Override
	public Boolean parse(String text) {
		return text.equals("true") || text.equals("false") ? Boolean.valueOf(text) : null;
	}
}
