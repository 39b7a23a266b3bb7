// Stand-in for YACL's FloatSliderControllerBuilder: a number kept in its range and snapped to its step.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import java.math.BigDecimal;

public class FloatSliderControllerBuilder implements ControllerBuilder<Float> {
	private float min;
	private float max;
	private float step;

	public static FloatSliderControllerBuilder create(Option<Float> option) {
		return new FloatSliderControllerBuilder();
	}

	public FloatSliderControllerBuilder range(Float min, Float max) {
		this.min = min;
		this.max = max;
		return this;
	}

	public FloatSliderControllerBuilder step(Float step) {
		this.step = step;
		return this;
	}

	@Override
	public Float parse(String text) {
		float value;
		try {
			value = Float.parseFloat(text);
		} catch (NumberFormatException e) {
			return null;
		}
		if (Float.isNaN(value)) return null;
		value = Math.max(min, Math.min(max, value));
		// Counted in decimal steps, so 0.33 stays 0.33 and does not drift to 0.32999998.
		long steps = Math.round((value - min) / step);
		return new BigDecimal(Float.toString(min)).add(new BigDecimal(Float.toString(step)).multiply(BigDecimal.valueOf(steps))).floatValue();
	}
}
