/*
 * Converts a billing tag-listing response between an immutable Scala case class and the AWS SDK's
 * Java model. buildAwsValue turns each ResourceTag into its SDK form and passes them to the SDK
 * builder. wrap puts an SDK response behind the ReadOnly view, which converts its tags to Scala
 * lists when the view is built. asEditable turns that view back into the case class.
 */
package zio.aws.billing.model

import scala.jdk.CollectionConverters._
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

/** @param resourceTags
  *   The tags\/tag lists that you queried.
  */
final case class ListTagsForResourceResponse(
  resourceTags: Optional[Iterable[zio.aws.billing.model.ResourceTag]] =
    Optional.Absent
) {
  /**
   * The resourceTags field is set on the builder only when present, so Absent leaves it unset
   * rather than empty.
   */
  def buildAwsValue(): software.amazon.awssdk.services.billing.model.ListTagsForResourceResponse = {
    import ListTagsForResourceResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.billing.model.ListTagsForResourceResponse
      .builder()
      .optionallyWith(
        resourceTags.map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
      )(_.resourceTags)
      .build()
  }

  /**
   * Builds the SDK object first and then wraps it, so the view sees the same conversion as wrap.
   */
  def asReadOnly: ListTagsForResourceResponse.ReadOnly =
    ListTagsForResourceResponse.wrap(buildAwsValue())
}
object ListTagsForResourceResponse {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.billing.model.ListTagsForResourceResponse] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Rebuilds the case class by turning each ReadOnly tag back into an editable ResourceTag.
     */
    def asEditable: ListTagsForResourceResponse =
      ListTagsForResourceResponse(
        resourceTags.map(value => value.map(item => item.asEditable))
      )
    def resourceTags: Optional[List[zio.aws.billing.model.ResourceTag.ReadOnly]]
    /**
     * Fails with an AwsError that names "resourceTags" when the field is Absent.
     */
    def getResourceTags: ZIO[Any, AwsError, List[zio.aws.billing.model.ResourceTag.ReadOnly]] =
      AwsError.unwrapOptionField("resourceTags", resourceTags)
  }

  private final class Wrapper(
    impl: software.amazon.awssdk.services.billing.model.ListTagsForResourceResponse
  ) extends ReadOnly {
    /**
     * A null tag list from the SDK becomes Absent.
     */
    override val resourceTags: Optional[List[zio.aws.billing.model.ResourceTag.ReadOnly]] =
      optionalFromNullable(impl.resourceTags())
        .map(value => value.asScala.map(item => zio.aws.billing.model.ResourceTag.wrap(item)).toList)
  }
  def wrap(impl: software.amazon.awssdk.services.billing.model.ListTagsForResourceResponse): ReadOnly =
    new Wrapper(impl)
}
