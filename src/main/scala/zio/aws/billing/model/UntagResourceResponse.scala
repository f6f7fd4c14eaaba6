/*
 * Converts between an empty Scala response and the AWS SDK billing UntagResourceResponse: building
 * produces an SDK object with no fields set, and wrapping gives a read-only view.
 */
package zio.aws.billing.model

import software.amazon.awssdk.services.billing.model
import zio.aws.core.BuilderHelper
final case class UntagResourceResponse() { self => 
  def buildAwsValue(): model.UntagResourceResponse = {
    import UntagResourceResponse.zioAwsBuilderHelper.BuilderOps
    model
      .UntagResourceResponse
      .builder()
      .build()
  }
  /**
   * Round-trips through buildAwsValue, so the view always wraps a newly built SDK object.
   */
  def asReadOnly: UntagResourceResponse.ReadOnly = UntagResourceResponse.wrap(buildAwsValue())
}
object UntagResourceResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UntagResourceResponse] = BuilderHelper.apply
  trait ReadOnly { self => 
    /**
     * With no fields to copy, this always returns a new empty instance, whatever object was
     * wrapped.
     */
    def asEditable: UntagResourceResponse = UntagResourceResponse()
  }
  final private class Wrapper(impl: model.UntagResourceResponse) extends zio.aws.billing.model.UntagResourceResponse.ReadOnly {}
  def wrap(impl: model.UntagResourceResponse): zio.aws.billing.model.UntagResourceResponse.ReadOnly = new Wrapper(impl)
}
