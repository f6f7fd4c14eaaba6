/*
 * Models a billing view's metadata as an immutable Scala value and converts it to and from the AWS
 * SDK's Java BillingViewElement. Every field is an Optional defaulting to Absent, so an instance
 * can be built from just the fields at hand. buildAwsValue pushes the fields through the SDK
 * builder. wrap goes the other way, exposing an SDK object through the ReadOnly view, whose
 * asEditable returns a plain case class. asReadOnly chains buildAwsValue and wrap, so the view it
 * returns reflects the SDK object rather than this instance directly.
 */
package zio.aws.billing.model

import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.IO

/** A billingview consists of billingview metadata, which includes the ARN, name, description, owner, type, and other
  * fields listed here.
  */
final case class BillingViewElement(
  arn: Optional[primitives.BillingViewArn] = Optional.Absent,
  name: Optional[primitives.BillingViewName] = Optional.Absent,
  description: Optional[primitives.BillingViewDescription] = Optional.Absent,
  billingViewType: Optional[BillingViewType] = Optional.Absent,
  ownerAccountId: Optional[primitives.AccountId] = Optional.Absent,
  sourceAccountId: Optional[primitives.AccountId] = Optional.Absent,
  dataFilterExpression: Optional[Expression] = Optional.Absent,
  createdAt: Optional[primitives.Timestamp] = Optional.Absent,
  updatedAt: Optional[primitives.Timestamp] = Optional.Absent,
  derivedViewCount: Optional[primitives.Integer] = Optional.Absent,
  sourceViewCount: Optional[primitives.Integer] = Optional.Absent,
  viewDefinitionLastUpdatedAt: Optional[primitives.Timestamp] = Optional.Absent,
  healthStatus: Optional[BillingViewHealthStatus] = Optional.Absent
) {
  /**
   * Each Optional field, when present, is unwrapped to its underlying SDK type and handed to the
   * builder setter selected by the second argument list; absent fields are left unset on the
   * builder. For example, BillingViewElement(name = Optional.Present(n)).buildAwsValue() yields an
   * SDK object whose name() is the unwrapped n, while the other getters are left unset.
   */
  def buildAwsValue(): software.amazon.awssdk.services.billing.model.BillingViewElement = {
    import BillingViewElement.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.billing.model.BillingViewElement
      .builder()
      .optionallyWith(arn.map(value => primitives.BillingViewArn.unwrap(value)))(_.arn)
      .optionallyWith(name.map(value => primitives.BillingViewName.unwrap(value)))(_.name)
      .optionallyWith(description.map(value => primitives.BillingViewDescription.unwrap(value)))(_.description)
      .optionallyWith(billingViewType.map(value => value.unwrap))(_.billingViewType)
      .optionallyWith(ownerAccountId.map(value => primitives.AccountId.unwrap(value)))(_.ownerAccountId)
      .optionallyWith(sourceAccountId.map(value => primitives.AccountId.unwrap(value)))(_.sourceAccountId)
      .optionallyWith(dataFilterExpression.map(value => value.buildAwsValue()))(_.dataFilterExpression)
      .optionallyWith(createdAt.map(value => primitives.Timestamp.unwrap(value)))(_.createdAt)
      .optionallyWith(updatedAt.map(value => primitives.Timestamp.unwrap(value)))(_.updatedAt)
      .optionallyWith(derivedViewCount.map(value => value: Integer))(_.derivedViewCount)
      .optionallyWith(sourceViewCount.map(value => value: Integer))(_.sourceViewCount)
      .optionallyWith(
        viewDefinitionLastUpdatedAt.map(value => primitives.Timestamp.unwrap(value))
      )(_.viewDefinitionLastUpdatedAt)
      .optionallyWith(healthStatus.map(value => value.buildAwsValue()))(_.healthStatus)
      .build()
  }

  /**
   * Converts to the SDK object and wraps it, so the view goes through the same null-to-Absent
   * reading that Wrapper applies to any SDK value.
   */
  def asReadOnly: BillingViewElement.ReadOnly = BillingViewElement.wrap(buildAwsValue())
}
object BillingViewElement {
  /**
   * Lazy, so it is created only when buildAwsValue first imports its BuilderOps.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.billing.model.BillingViewElement
  ] = BuilderHelper.apply

  /**
   * Read-only view of a billing view element; the abstract accessors below give each field as an
   * Optional, and the get methods turn them into effects.
   */
  trait ReadOnly {
    /**
     * Copies each field back into a new case class; the nested expression and health status are
     * converted with their own asEditable, while the other values are reused as they are.
     */
    def asEditable: BillingViewElement = BillingViewElement(
      arn.map(value => value),
      name.map(value => value),
      description.map(value => value),
      billingViewType.map(value => value),
      ownerAccountId.map(value => value),
      sourceAccountId.map(value => value),
      dataFilterExpression.map(value => value.asEditable),
      createdAt.map(value => value),
      updatedAt.map(value => value),
      derivedViewCount.map(value => value),
      sourceViewCount.map(value => value),
      viewDefinitionLastUpdatedAt.map(value => value),
      healthStatus.map(value => value.asEditable)
    )
    def arn: Optional[primitives.BillingViewArn]
    def name: Optional[primitives.BillingViewName]
    def description: Optional[primitives.BillingViewDescription]
    def billingViewType: Optional[BillingViewType]
    def ownerAccountId: Optional[primitives.AccountId]
    def sourceAccountId: Optional[primitives.AccountId]
    def dataFilterExpression: Optional[Expression.ReadOnly]
    def createdAt: Optional[primitives.Timestamp]
    def updatedAt: Optional[primitives.Timestamp]
    def derivedViewCount: Optional[primitives.Integer]
    def sourceViewCount: Optional[primitives.Integer]
    def viewDefinitionLastUpdatedAt: Optional[primitives.Timestamp]
    def healthStatus: Optional[BillingViewHealthStatus.ReadOnly]

    /**
     * Succeeds with the value when present; when it is absent, the effect fails with an AwsError
     * built from the field name "arn". The get methods below follow the same pattern with their
     * own field names.
     */
    def getArn: IO[AwsError, primitives.BillingViewArn] = AwsError.unwrapOptionField("arn", arn)

    def getName: IO[AwsError, primitives.BillingViewName] = AwsError.unwrapOptionField("name", name)

    def getDescription: IO[AwsError, primitives.BillingViewDescription] =
      AwsError.unwrapOptionField("description", description)

    def getBillingViewType: IO[AwsError, BillingViewType] =
      AwsError.unwrapOptionField("billingViewType", billingViewType)

    def getOwnerAccountId: IO[AwsError, primitives.AccountId] =
      AwsError.unwrapOptionField("ownerAccountId", ownerAccountId)

    def getSourceAccountId: IO[AwsError, primitives.AccountId] =
      AwsError.unwrapOptionField("sourceAccountId", sourceAccountId)

    /**
     * Yields the nested read-only expression rather than an editable Expression; call asEditable
     * on the result to get a case class.
     */
    def getDataFilterExpression: IO[AwsError, Expression.ReadOnly] =
      AwsError.unwrapOptionField("dataFilterExpression", dataFilterExpression)

    def getCreatedAt: IO[AwsError, primitives.Timestamp] = AwsError.unwrapOptionField("createdAt", createdAt)

    def getUpdatedAt: IO[AwsError, primitives.Timestamp] = AwsError.unwrapOptionField("updatedAt", updatedAt)

    def getDerivedViewCount: IO[AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("derivedViewCount", derivedViewCount)

    def getSourceViewCount: IO[AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("sourceViewCount", sourceViewCount)

    def getViewDefinitionLastUpdatedAt: IO[AwsError, primitives.Timestamp] =
      AwsError.unwrapOptionField("viewDefinitionLastUpdatedAt", viewDefinitionLastUpdatedAt)

    def getHealthStatus: IO[AwsError, BillingViewHealthStatus.ReadOnly] =
      AwsError.unwrapOptionField("healthStatus", healthStatus)
  }
  /**
   * Reads every field from the SDK object once, when the wrapper is constructed, because the
   * overrides are vals rather than defs.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.billing.model.BillingViewElement
  ) extends ReadOnly {
    /**
     * optionalFromNullable maps a null from the SDK getter to Absent, so an unset field never
     * reaches the primitives constructor.
     */
    override val arn: Optional[primitives.BillingViewArn] =
      optionalFromNullable(impl.arn()).map(value => primitives.BillingViewArn(value))
    override val name: Optional[primitives.BillingViewName] =
      optionalFromNullable(impl.name()).map(value => primitives.BillingViewName(value))
    override val description: Optional[primitives.BillingViewDescription] =
      optionalFromNullable(impl.description()).map(value => primitives.BillingViewDescription(value))
    override val billingViewType: Optional[BillingViewType] =
      // The SDK enum value is converted with BillingViewType.wrap instead of a primitives
      // constructor.
      optionalFromNullable(impl.billingViewType()).map(value => BillingViewType.wrap(value))
    override val ownerAccountId: Optional[primitives.AccountId] =
      optionalFromNullable(impl.ownerAccountId()).map(value => primitives.AccountId(value))
    override val sourceAccountId: Optional[primitives.AccountId] =
      optionalFromNullable(impl.sourceAccountId()).map(value => primitives.AccountId(value))
    override val dataFilterExpression: Optional[Expression.ReadOnly] =
      optionalFromNullable(impl.dataFilterExpression()).map(value => Expression.wrap(value))
    override val createdAt: Optional[primitives.Timestamp] =
      optionalFromNullable(impl.createdAt()).map(value => primitives.Timestamp(value))
    override val updatedAt: Optional[primitives.Timestamp] =
      optionalFromNullable(impl.updatedAt()).map(value => primitives.Timestamp(value))
    override val derivedViewCount: Optional[primitives.Integer] =
      // The type ascription converts the SDK's JVM Integer to primitives.Integer, the reverse of
      // the step in buildAwsValue.
      optionalFromNullable(impl.derivedViewCount()).map(value => value: primitives.Integer)
    override val sourceViewCount: Optional[primitives.Integer] =
      optionalFromNullable(impl.sourceViewCount()).map(value => value: primitives.Integer)
    override val viewDefinitionLastUpdatedAt: Optional[primitives.Timestamp] =
      optionalFromNullable(impl.viewDefinitionLastUpdatedAt()).map(value => primitives.Timestamp(value))
    override val healthStatus: Optional[BillingViewHealthStatus.ReadOnly] =
      // The nested health status is wrapped into its own read-only view, matching the ReadOnly
      // type of this field.
      optionalFromNullable(impl.healthStatus()).map(value => BillingViewHealthStatus.wrap(value))
  }
  /**
   * Builds a Wrapper around the given SDK object; this is the only way to obtain a ReadOnly from
   * the SDK type, since Wrapper is private.
   */
  def wrap(
    impl: software.amazon.awssdk.services.billing.model.BillingViewElement
  ): BillingViewElement.ReadOnly = new Wrapper(impl)
}
