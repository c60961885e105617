// Stand-in for Minecraft's Entity: a position in a world, plus Fabric's attachments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public abstract class class_1297 {
	private final class_1937 world;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private double x;
	private double y;
	private double z;
	private float pitch;
	private float yaw;
	private boolean removed;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float method_36455() {
		return pitch;
	}

	public float method_36454() {
		return yaw;
	}

	public void method_31472() {
		removed = true;
	}

	public boolean method_31481() {
		return removed;
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	public void method_5711(byte status) {
	}

	public class_8109 method_48923() {
		return new class_8109();
	}

	public boolean hasAttached(AttachmentType<?> type) {
		return attachments.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <A> A setAttached(AttachmentType<A> type, A value) {
		// A null value stays stored and counts as attached, whereas Fabric API's setAttached
		// removes the attachment on null.
		return (A) attachments.put(type, value);
	}
}
