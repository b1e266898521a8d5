/*
 * A bound function reference to a SharingViewModel's addShare, callable as a function of three
 * arguments.
 */
package sharing

import kotlin.jvm.internal.FunctionReferenceImpl

/** `vm::addShare` as the add form's callback: sharedWith, shareType, canEdit. */
class SharingFunctionReference(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String, Int, Boolean) -> Any? {
    /**
     * The bound receiver must be a SharingViewModel, or the cast fails when the reference is
     * called.
     */
    override fun invoke(sharedWith: String, shareType: Int, canEdit: Boolean): Any? =
        (boundReceiver as SharingViewModel).addShare(sharedWith, shareType, canEdit)
}
