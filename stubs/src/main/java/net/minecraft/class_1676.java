// Stand-in for Minecraft's ProjectileEntity: an owner, a velocity and the collision hooks.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;
	private class_243 velocity = new class_243(0, 0, 0);

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public class_1297 method_24921() {
		return owner;
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	public class_243 method_18798() {
		return velocity;
	}

	/** Aims along pitch and yaw at the given speed; the stand-in has no divergence. */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double p = Math.toRadians(pitch);
		double y = Math.toRadians(yaw);
		velocity = new class_243(-Math.sin(y) * Math.cos(p) * speed, -Math.sin(Math.toRadians(pitch + roll)) * speed, Math.cos(y) * Math.cos(p) * speed);
	}

	protected void method_7488(class_239 hit) {
		if (hit instanceof class_3966 entityHit) {
			method_7454(entityHit);
		} else if (hit instanceof class_3965 blockHit) {
			method_24920(blockHit);
		}
	}

	protected void method_7454(class_3966 hit) {
	}

	protected void method_24920(class_3965 hit) {
	}
}
