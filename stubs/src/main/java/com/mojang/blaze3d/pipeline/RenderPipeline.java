// Stand-in for Blaze3D's RenderPipeline: names how a draw is rendered; the stand-in game renders nothing.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
