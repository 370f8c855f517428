package app.scene

import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3

/**
 * 始终朝向相机的节点
 *
 */
class CameraFacingNode : Node() {
    override fun onUpdate(frameTime: FrameTime?) {
        // No rotation is applied while the node is not attached to a scene.
        scene?.let { scene ->
            // Update the rotation to always face the camera
            val cameraPosition = scene.camera.worldPosition
            // Both positions are world-space, so the direction stays correct when the node has a
            // parent.
            val nodePosition = worldPosition
            // Calculate direction from node to camera
            val direction = Vector3.subtract(cameraPosition, nodePosition)
            // Use lookRotation to make the model face camera
            // Use world up vector to keep model upright
            worldRotation = Quaternion.lookRotation(direction, Vector3.up())
        }
    }
}
