/*
 * Maps a single billing resource tag between a Scala case class and the AWS SDK's ResourceTag. The
 * key is required and the value is optional. On the way out, buildAwsValue unwraps the newtype
 * primitives to their underlying values for the SDK builder. On the way in, wrap re-wraps the SDK
 * fields behind the ReadOnly view, and asEditable copies them back into the case class.
 */
package zio.aws.billing.model

import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

/** @param key
  *   The key for the tag.
  * @param value
  *   The value of the tag.
  */
final case class ResourceTag(
  key: zio.aws.billing.model.primitives.ResourceTagKey,
  value: Optional[zio.aws.billing.model.primitives.ResourceTagValue] = Optional.Absent
) {
  /**
   * The key is always set; the value is set only when present, so an Absent value stays unset in
   * the SDK object.
   */
  def buildAwsValue(): software.amazon.awssdk.services.billing.model.ResourceTag = {
    import ResourceTag.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.billing.model.ResourceTag
      .builder()
      .key(zio.aws.billing.model.primitives.ResourceTagKey.unwrap(key))
      .optionallyWith(value.map(value => zio.aws.billing.model.primitives.ResourceTagValue.unwrap(value)))(
        _.value
      )
      .build()
  }

  /**
   * Converts to the SDK form and wraps it again, giving the same view wrap would give.
   */
  def asReadOnly: ResourceTag.ReadOnly = ResourceTag.wrap(buildAwsValue())
}
object ResourceTag {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.billing.model.ResourceTag] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ResourceTag = ResourceTag(
      key,
      value.map(x => x)
    )
    def key: zio.aws.billing.model.primitives.ResourceTagKey
    def value: Optional[zio.aws.billing.model.primitives.ResourceTagValue]
    /**
     * This getter cannot fail because the key is a required field.
     */
    def getKey: ZIO[Any, Nothing, zio.aws.billing.model.primitives.ResourceTagKey] =
      ZIO.succeed(key)
    /**
     * Fails with an AwsError that names "value" when the tag has no value.
     */
    def getValue: ZIO[Any, AwsError, zio.aws.billing.model.primitives.ResourceTagValue] =
      AwsError.unwrapOptionField("value", value)
  }

  private final class Wrapper(impl: software.amazon.awssdk.services.billing.model.ResourceTag) extends ReadOnly {
    override val key: zio.aws.billing.model.primitives.ResourceTagKey =
      // unsafeWrap wraps the SDK key as a ResourceTagKey without running any newtype validation.
      zio.prelude.Newtype.unsafeWrap(zio.aws.billing.model.primitives.ResourceTagKey)(impl.key())
    override val value: Optional[zio.aws.billing.model.primitives.ResourceTagValue] =
      // A null value from the SDK becomes Absent; otherwise it is wrapped the same way as the key.
      optionalFromNullable(impl.value()).map(value =>
        zio.prelude.Newtype.unsafeWrap(zio.aws.billing.model.primitives.ResourceTagValue)(value)
      )
  }
  def wrap(impl: software.amazon.awssdk.services.billing.model.ResourceTag): ReadOnly = new Wrapper(impl)
}
